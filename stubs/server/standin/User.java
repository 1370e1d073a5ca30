// Stand-in for the app's unavailable backend: one user's state in the stand-in server.
package standin;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * A user found by OAID: name, coins (points), activity, tasks, sign-in week, draws, and seeded
 * invites and records.
 */
public class User {

    static final int[] SIGN_PRIZES = {100, 200, 300, 400, 500, 600, 1000};
    static final int DRAWS_PER_DAY = 5;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");

    final String oaid;
    final String id;
    String name;
    int points;
    int active;
    final List<Task> activeTasks = new ArrayList<>();
    final List<Task> pointTasks = new ArrayList<>();
    final List<Task> dayTasks = new ArrayList<>();
    /** Days signed in the current week (0..7) and the last day signed. */
    int signedDays;
    LocalDate lastSign;
    /** Draws used on drawDay. */
    int drawsUsed;
    LocalDate drawDay;
    /** Seeded from the user id; tests may empty them. */
    public final List<Map<String, Object>> invites = new ArrayList<>();
    public final List<Map<String, Object>> exchange = new ArrayList<>();
    public final List<Map<String, Object>> withdrawal = new ArrayList<>();

    User(String oaid, int id) {
        this.oaid = oaid;
        this.id = String.valueOf(id);
        name = "用户" + id;

        activeTasks.add(new Task(id + "01", 202, "手机加速", 10, 21));
        activeTasks.add(new Task(id + "02", 203, "安全检测", 10, 21));
        activeTasks.add(new Task(id + "03", 204, "微信清理", 10, 21));
        activeTasks.add(new Task(id + "04", 205, "手机降温", 10, 21));
        activeTasks.add(new Task(id + "05", 206, "深度清理", 10, 21));
        activeTasks.add(new Task(id + "06", 207, "网络优化", 10, 21));
        pointTasks.add(new Task(id + "11", 201, "WiFi特权福利", 200, 20));
        pointTasks.add(new Task(id + "12", 202, "网络加速", 100, 20));
        pointTasks.add(new Task(id + "13", 203, "WiFi安全检测", 100, 20));
        dayTasks.add(new Task(id + "21", 8, "幸运抽奖", 100, 20));
        dayTasks.add(new Task(id + "22", 12, "猜成语", 100, 20));
        dayTasks.add(new Task(id + "23", 13, "分享赚钱", 300, 20));
        dayTasks.add(new Task(id + "24", 14, "看视频领奖励", 100, 20));
        dayTasks.add(new Task(id + "25", 204, "微信清理", 50, 20));
        dayTasks.add(new Task(id + "26", 205, "手机降温", 50, 20));
        dayTasks.add(new Task(id + "27", 206, "深度清理", 50, 20));
        dayTasks.add(new Task(id + "28", 207, "网络优化", 50, 20));

        // Fixed seed per user: the same id always gets the same invites and records.
        Random random = new Random(id);
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < 13; i++) {
            invites.add(StandInServer.obj("user_name", "用户" + (100000 + random.nextInt(900000)),
                    "award", String.valueOf(500 + 500 * random.nextInt(3)),
                    "create_time", now.minusHours(7 * i + 1).format(TIME)));
        }
        List<String> goods = Arrays.asList("10元话费", "京东卡20元", "视频会员月卡", "50元话费", "精美水杯");
        for (int i = 0; i < 23; i++) {
            exchange.add(StandInServer.obj("name", goods.get(random.nextInt(goods.size())),
                    "price", String.valueOf((1 + random.nextInt(50)) * 1000),
                    "time", now.minusHours(11 * i + 2).format(TIME),
                    "status", i == 0 ? "处理中" : "已发放"));
        }
        // Amounts in yuan; a yuan costs 10000 coins.
        List<String> amounts = Arrays.asList("0.3", "1", "5", "10");
        for (int i = 0; i < 12; i++) {
            String amount = amounts.get(random.nextInt(amounts.size()));
            withdrawal.add(StandInServer.obj("name", "微信提现" + amount + "元",
                    "price", String.valueOf(Math.round(Double.parseDouble(amount) * 10000)),
                    "time", now.minusHours(17 * i + 3).format(TIME),
                    "status", i == 0 ? "审核中" : "已到账"));
        }
    }

    int canSign() {
        return LocalDate.now().equals(lastSign) ? 0 : 1;
    }

    int drawsLeft() {
        return LocalDate.now().equals(drawDay) ? DRAWS_PER_DAY - drawsUsed : DRAWS_PER_DAY;
    }

    /**
     * A task of a tool, share or draw. Status 0 to do, 1 done, 2 award claimable.
     */
    static class Task {
        final String task_id;
        final int type;
        int status;
        final String condition_name;
        final String prize_num;
        /** 20 coins, 21 activity; not sent. */
        final transient int prize_type;

        Task(String task_id, int type, String condition_name, int prize_num, int prize_type) {
            this.task_id = task_id;
            this.type = type;
            this.condition_name = condition_name;
            this.prize_num = String.valueOf(prize_num);
            this.prize_type = prize_type;
        }
    }
}
