/*
 * Hosts four tab fragments in one container and switches between them from a bottom radio group,
 * from code-1 bus messages and from the exit dialog. Fragments are created lazily on first
 * selection and afterwards only hidden and shown, with oldFragment tracking the visible one. After
 * a state restore, the references and the visible tab are recovered from the fragment manager.
 * goFragment and the radio listener call each other, and the early return in toFragment keeps that
 * loop from switching twice.
 */
package com.solnevia.yunduan.ui;

import android.os.Bundle;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solnevia.yunduan.R;
import com.solnevia.yunduan.base.BaseActivity;
import com.solnevia.yunduan.databinding.ActivityMainBinding;
import com.solnevia.yunduan.dialog.Dialog_Exit;
import com.solnevia.yunduan.rxbus.RxBus;
import com.solnevia.yunduan.rxbus.RxBusBaseMessage;
import com.solnevia.yunduan.ui.first.HomePageFragment;
import com.solnevia.yunduan.ui.fourth.MyFragment;
import com.solnevia.yunduan.ui.second.DeepCleanFragment;
import com.solnevia.yunduan.ui.third.WifiFragment;
import com.solnevia.yunduan.utils.special.GG_Utils;
import com.solnevia.yunduan.viewmodel.MainViewModel;

import io.reactivex.functions.Consumer;

public class MainActivity extends BaseActivity<MainViewModel, ActivityMainBinding> {
    /**
     * The currently visible tab; initFragment sets it and every switch in toFragment updates it.
     */
    private Fragment oldFragment;
    private HomePageFragment firstFragment;
    private DeepCleanFragment secondFragment;
    private WifiFragment threeFragment;
    private MyFragment fourFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setNoTop();
        setStatusBar(5);

        showContentView();

        initDisposable();

        //初始化fragment
        initFragment(savedInstanceState);
    }

    @Override
    public  void onBackPressed() {
        // Back never finishes the activity directly because super is not called; confirming the
        // dialog switches to the second tab and calls GG_Utils.ShowGG.
        new Dialog_Exit(MainActivity.this, new Dialog_Exit.MyComeback() {
            @Override
            public void Backlistener() {
                goFragment(1);
                GG_Utils.ShowGG(5,MainActivity.this,null,63);

            }
        }).show();

    }

    private void initDisposable() {
        //RxBus 接收跳转不同页面
        addSubscription(RxBus.getDefault().toObservable(1, RxBusBaseMessage.class).subscribe(new Consumer<RxBusBaseMessage>() {
            @Override
            public void accept(RxBusBaseMessage rxBusBaseMessage) throws Exception {
                // The message code is used as a tab index, so codes outside 0 to 3 fall through
                // goFragment's switch and change nothing.
                if(rxBusBaseMessage != null){
                    //进行页面插入切换
                    goFragment(rxBusBaseMessage.getCode());
                }
            }
        }));
    }

    private void initFragment(Bundle savedInstanceState) {
        // Only a fresh start adds the home tab; on a restore the fragment manager has already
        // re-added the saved fragments, so adding again would put duplicates in the container.
        if(savedInstanceState == null){
            firstFragment = new HomePageFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.contentContainer, firstFragment).commit();
            oldFragment = firstFragment;
        }else{
            // A restore brings the tabs back itself; the one not hidden is the one shown.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if(f instanceof HomePageFragment){
                    firstFragment = (HomePageFragment) f;
                }else if(f instanceof DeepCleanFragment){
                    secondFragment = (DeepCleanFragment) f;
                }else if(f instanceof WifiFragment){
                    threeFragment = (WifiFragment) f;
                }else if(f instanceof MyFragment){
                    fourFragment = (MyFragment) f;
                }
                if(f.getId() == R.id.contentContainer && !f.isHidden()){
                    oldFragment = f;
                }
            }
        }

        // Set in both branches. Checking a button fires this listener even when the check comes
        // from goFragment.
        bindingView.radio.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.radio_first:
                        goFragment(0);
                        break;
                    case R.id.radio_second:
                        goFragment(1);
                        break;
                    case R.id.radio_three:
                        goFragment(2);
                        break;
                    case R.id.radio_four:
                        goFragment(3);
                        break;
                }
            }
        });
    }

    /**
     * Checks the matching button first, which fires the listener and re-enters goFragment with the
     * same id. For example, goFragment(2) from the bus checks radio_three, the nested call creates
     * WifiFragment if needed and switches, and the outer toFragment then returns at once. Ids
     * outside 0 to 3 do nothing.
     */
    public void goFragment(int id) {
        switch (id){
            case 0: //home
                bindingView.radio.check(R.id.radio_first);
                if(firstFragment == null){
                    firstFragment = new HomePageFragment();
                }
                toFragment(firstFragment);
                break;
            case 1:
                bindingView.radio.check(R.id.radio_second);
                if(secondFragment == null){
                    secondFragment = new DeepCleanFragment();
                }
                toFragment(secondFragment);
                break;
            case 2:
                bindingView.radio.check(R.id.radio_three);
                if(threeFragment == null){
                    threeFragment = new WifiFragment();
                }
                toFragment(threeFragment);
                break;
            case 3:
                bindingView.radio.check(R.id.radio_four);
                if(fourFragment == null){
                    fourFragment = new MyFragment();
                }
                toFragment(fourFragment);
                break;
        }
    }

    private void toFragment(Fragment to) {
        // Needed for the re-entrant call from goFragment; it also ignores reselecting the tab
        // already shown.
        if (to == oldFragment) {
            return;
        }
        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
        // A fragment is added the first time it is shown and only shown afterwards, so a hidden
        // tab keeps its view and state.
        if (!to.isAdded()) {
            // commitAllowingStateLoss lets a switch from the bus or the dialog go through after
            // state has been saved, though that change may then be lost on restore.
            fragmentTransaction.hide(oldFragment).add(R.id.contentContainer, to).commitAllowingStateLoss();
        } else {
            fragmentTransaction.hide(oldFragment).show(to).commitAllowingStateLoss();
        }
        oldFragment = to;
    }

}
