// Stand-in for the app's unavailable backend: a small HTTP server (JDK httpserver + Gson) that
// keeps users, tasks, draws and reports in memory and computes each answer from the request and
// that state. Start it with `main` (port 8765) or in-process with new StandInServer(port).start().
// Its config is the data file config.json beside this package, read from the class path.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ThreadLocalRandom;

import javax.imageio.ImageIO;

/**
 * Every API call is a form POST answered with {"code":0,"msg":"","data":...}; a refusal has a
 * non-zero code and a message the app shows. The app sends the session token that /user/login
 * answers back in the "token" header. GET /agreement and /privacy are the web pages, GET
 * /img/NAME.png the pictures the answers link to.
 */
public class StandInServer {

    public static final int PORT = 8765;
    private static final int PAGE_SIZE = 10;
    /** Flash sales start at these hours and last two hours. */
    private static final int[] SALE_HOURS = {10, 14, 20};
    private static final int SALE_HOURS_LONG = 2;
    private static final List<String> LUCKY_PRIZES = Arrays.asList(
            "金币", "华为手机", "金币", "50元话费", "金币", "蓝牙耳机", "金币", "谢谢参与");
    private static final int[] LUCKY_COINS = {10, 50, 100, 200};
    private static final List<String> CATEGORIES = Arrays.asList("精选", "数码", "家居", "美食", "服饰", "美妆");

    private final Gson gson = new Gson();
    private final HttpServer server;
    /** The config answered to the app, read from config.json; tests may change it. */
    public final JsonObject config;
    /** Users by OAID. */
    public final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, User> sessions = new HashMap<>();
    /** Click and ad reports in arrival order. */
    public final List<Map<String, Object>> reports = new ArrayList<>();
    /** Lucky-draw wins, newest first, for the carousel. */
    private final List<String> winners = new ArrayList<>();
    private int nextId = 100001;

    public StandInServer(int port) throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("/config.json")) {
            config = gson.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public static void main(String[] args) throws IOException {
        new StandInServer(PORT).start();
        System.out.println("Stand-in server listening on http://127.0.0.1:" + PORT + "/");
    }

    public void start() {
        server.start();
    }

    static Map<String, Object> obj(Object... pairs) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String host = "http://" + ex.getRequestHeaders().getFirst("Host");
        if (path.equals("/agreement") || path.equals("/privacy")) {
            page(ex, path.substring(1));
            return;
        }
        if (path.startsWith("/img/")) {
            send(ex, "image/png", png(path.substring(5)));
            return;
        }
        Map<String, String> p = form(ex);
        User user = sessions.get(ex.getRequestHeaders().getFirst("token"));
        try {
            Object data;
            if (path.equals("/user/login")) {
                data = login(p.get("oaid"));
            } else if (path.equals("/config")) {
                data = config;
            } else if (path.startsWith("/log/")) {
                data = report(path, p, user);
            } else if (user == null) {
                throw new Refused("请先登录");
            } else {
                data = call(path, p, user, host);
            }
            answer(ex, 0, "", data);
        } catch (Refused e) {
            answer(ex, 1, e.getMessage(), null);
        }
    }

    private Object call(String path, Map<String, String> p, User user, String host) {
        switch (path) {
            case "/user/info":
                return obj("user_id", user.id, "user_name", user.name);
            case "/user/rename":
                String name = p.getOrDefault("user_name", "").trim();
                if (name.isEmpty()) {
                    throw new Refused("昵称不能为空");
                }
                user.name = name;
                return obj("user_id", user.id, "user_name", user.name);
            case "/user/remove":
                users.remove(user.oaid);
                sessions.values().removeIf(u -> u == user);
                return obj("user_id", user.id);
            case "/invite/list":
                int award = 0;
                for (Map<String, Object> invite : user.invites) {
                    award += Integer.parseInt((String) invite.get("award"));
                }
                return obj("total_invite", user.invites.size(), "total_award", award,
                        "list", slice(user.invites, p));
            case "/record/exchange":
                return obj("exchange_list", slice(user.exchange, p));
            case "/record/withdrawal":
                return obj("exchange_list", slice(user.withdrawal, p));
            case "/task/list":
                return tasks(user, host);
            case "/task/award":
                return taskAward(user, p.get("task_id"));
            case "/task/callback":
                List<User.Task> tasks = new ArrayList<>();
                if ("1".equals(p.get("from_source"))) {
                    tasks.addAll(user.pointTasks);
                } else {
                    tasks.addAll(user.activeTasks);
                    tasks.addAll(user.dayTasks);
                }
                return makeClaimable(tasks, Integer.parseInt(p.get("type")), "该任务已完成");
            case "/task/share":
                return makeClaimable(user.dayTasks, 13, "分享任务已完成");
            case "/award/video":
                user.points += 100;
                return obj("prize_type", 20, "prize_num", "100");
            case "/lucky/info":
                return lucky(user, host);
            case "/lucky/award":
                return luckyAward(user);
            case "/goods/cate":
                List<Object> cates = new ArrayList<>();
                for (int i = 0; i < CATEGORIES.size(); i++) {
                    cates.add(obj("cate_id", String.valueOf(i + 1), "cate_name", CATEGORIES.get(i)));
                }
                return obj("cate_list", cates);
            case "/goods/snapup":
                return snapUp(host);
            default:
                throw new Refused("未知请求 " + path);
        }
    }

    private Object login(String oaid) {
        if (oaid == null || oaid.isEmpty()) {
            throw new Refused("设备标识为空");
        }
        User user = users.computeIfAbsent(oaid, o -> new User(o, nextId++));
        String token = UUID.randomUUID().toString();
        sessions.put(token, user);
        return obj("token", token);
    }

    /**
     * Records the report. A reward video shown at location 2 signs today in, one shown at location 39
     * makes the WiFi privilege task claimable.
     */
    private Object report(String path, Map<String, String> p, User user) {
        reports.add(obj("path", path, "user_id", user == null ? "" : user.id, "params", p));
        if (user != null && path.equals("/log/ad") && "3".equals(p.get("type")) && "2".equals(p.get("stage"))) {
            if ("2".equals(p.get("location")) && user.canSign() == 1) {
                user.signedDays = user.signedDays % 7 + 1;
                user.lastSign = LocalDate.now();
                user.points += User.SIGN_PRIZES[user.signedDays - 1];
            } else if ("39".equals(p.get("location"))) {
                for (User.Task task : user.pointTasks) {
                    if (task.type == 201 && task.status == 0) {
                        task.status = 2;
                        break;
                    }
                }
            }
        }
        return obj("count", reports.size());
    }

    /**
     * One page (from 1) of a list; past the end it is empty.
     */
    private List<Map<String, Object>> slice(List<Map<String, Object>> all, Map<String, String> p) {
        int page = Integer.parseInt(p.getOrDefault("page", "1"));
        int from = Math.min((page - 1) * PAGE_SIZE, all.size());
        return all.subList(from, Math.min(from + PAGE_SIZE, all.size()));
    }

    private Object tasks(User user, String host) {
        List<Object> signs = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            signs.add(obj("prize_img", host + "/img/sign_" + (i + 1) + ".png",
                    "prize_name", User.SIGN_PRIZES[i] + "金币",
                    "status", i < user.signedDays ? 1 : 0));
        }
        return obj("points", user.points, "active", user.active, "can_sign", user.canSign(),
                "active_task_list", user.activeTasks, "sign_list", signs,
                "point_task_list", user.pointTasks, "day_task_list", user.dayTasks);
    }

    private Object taskAward(User user, String taskId) {
        List<User.Task> all = new ArrayList<>(user.activeTasks);
        all.addAll(user.pointTasks);
        all.addAll(user.dayTasks);
        for (User.Task task : all) {
            if (task.task_id.equals(taskId)) {
                if (task.status != 2) {
                    throw new Refused(task.status == 0 ? "任务还未完成" : "奖励已领取");
                }
                task.status = 1;
                if (task.prize_type == 21) {
                    user.active += Integer.parseInt(task.prize_num);
                } else {
                    user.points += Integer.parseInt(task.prize_num);
                }
                return obj("prize_type", task.prize_type, "prize_num", task.prize_num);
            }
        }
        throw new Refused("任务不存在");
    }

    /**
     * The first task of this type still to do becomes claimable.
     */
    private Object makeClaimable(List<User.Task> tasks, int type, String refusal) {
        for (User.Task task : tasks) {
            if (task.type == type && task.status == 0) {
                task.status = 2;
                return obj("task_id", task.task_id, "status", task.status);
            }
        }
        throw new Refused(refusal);
    }

    private Object lucky(User user, String host) {
        List<Object> goods = new ArrayList<>();
        for (int i = 0; i < LUCKY_PRIZES.size(); i++) {
            goods.add(obj("prize_img", host + "/img/lucky_" + i + ".png", "prize_name", LUCKY_PRIZES.get(i)));
        }
        return obj("rule", "1. 每人每天可抽奖" + User.DRAWS_PER_DAY + "次，次日重置；\n2. 每次抽奖前需观看一段视频；\n3. 抽中的金币立即到账。",
                "can_open", user.drawsLeft(),
                "carousel", winners.subList(0, Math.min(20, winners.size())),
                "goods_list", goods);
    }

    private Object luckyAward(User user) {
        if (user.drawsLeft() <= 0) {
            throw new Refused("今日抽奖次数已用完，明日中奖概率更高呦！");
        }
        if (!LocalDate.now().equals(user.drawDay)) {
            user.drawDay = LocalDate.now();
            user.drawsUsed = 0;
        }
        user.drawsUsed++;
        int coins = LUCKY_COINS[ThreadLocalRandom.current().nextInt(LUCKY_COINS.length)];
        user.points += coins;
        winners.add(0, user.name + " 抽中了 " + coins + "金币");
        for (User.Task task : user.dayTasks) {
            if (task.type == 8 && task.status == 0) {
                task.status = 2;
            }
        }
        return obj("prize_type", 20, "prize_num", String.valueOf(coins));
    }

    /**
     * The sale running now counts down to its end (is_open 1), otherwise the next one counts down to
     * its start (is_open 0).
     */
    private Object snapUp(String host) {
        LocalDateTime now = LocalDateTime.now();
        LocalDateTime start = now.toLocalDate().plusDays(1).atTime(SALE_HOURS[0], 0);
        int open = 0;
        LocalDateTime until = start;
        for (int hour : SALE_HOURS) {
            LocalDateTime s = now.toLocalDate().atTime(hour, 0);
            if (now.isBefore(s)) {
                start = s;
                until = s;
                break;
            }
            if (now.isBefore(s.plusHours(SALE_HOURS_LONG))) {
                start = s;
                until = s.plusHours(SALE_HOURS_LONG);
                open = 1;
                break;
            }
        }
        return obj("banner", host + "/img/snapup_" + start.getHour() + ".png",
                "game_time", String.format("%02d:00", start.getHour()),
                // One second over, so the app's refetch at zero lands past the switch.
                "countdown", (int) Duration.between(now, until).getSeconds() + 1,
                "is_open", open);
    }

    private void page(HttpExchange ex, String name) throws IOException {
        String title;
        String body;
        if (name.equals("agreement")) {
            title = "用户协议";
            body = "欢迎使用云端清理大师。使用本应用即表示您同意本协议：请合法使用清理、加速、WiFi等功能；"
                    + "任务金币与奖励仅限本应用内使用；我们可能不时更新本协议，更新后将再次请您确认。";
        } else {
            title = "隐私政策";
            body = "我们仅为登录和统计使用设备标识（OAID），用于识别您的账号；"
                    + "不会向第三方出售您的个人信息。您可以在“我的设置”中注销账号，注销后相关数据将被删除。";
        }
        String html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h2>" + title + "</h2><p>版本：第" + config.getAsJsonObject("version").get("policy_ver").getAsInt()
                + "版</p><p>" + body + "</p></body></html>";
        send(ex, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * A solid square whose colour comes from the picture's name.
     */
    private byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(96, 96, BufferedImage.TYPE_INT_RGB);
        int rgb = (name.hashCode() & 0x7f7f7f) | 0x404040;
        for (int x = 0; x < 96; x++) {
            for (int y = 0; y < 96; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private Map<String, String> form(HttpExchange ex) throws IOException {
        Map<String, String> map = new HashMap<>();
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return map;
    }

    private void answer(HttpExchange ex, int code, String msg, Object data) throws IOException {
        send(ex, "application/json; charset=utf-8",
                gson.toJson(obj("code", code, "msg", msg, "data", data)).getBytes(StandardCharsets.UTF_8));
    }

    private void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** A request the server turns down; its message goes to the app. */
    private static class Refused extends RuntimeException {
        Refused(String msg) {
            super(msg);
        }
    }
}
