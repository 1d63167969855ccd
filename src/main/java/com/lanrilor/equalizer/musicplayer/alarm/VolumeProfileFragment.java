/*
 * Hosts the volume-profile list. On view creation it registers with EventBus, opens the database
 * and DAO, attaches the adapter and then loads the profiles. On first run, when the preference
 * flag is unset, it first inserts a disabled default profile and sets the flag only after the
 * insert succeeds. The first successful load also cancels and reschedules every profile through
 * AlarmControl, while later reloads triggered by an event only refresh the rows. The add button
 * opens the editor for purchased users and the purchase screen for everyone else.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import android.app.AlarmManager;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lanrilor.equalizer.musicplayer.MainActivity;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseFragment;
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase;
import com.lanrilor.equalizer.musicplayer.database.alarm.Alarm;
import com.lanrilor.equalizer.musicplayer.database.alarm.AlarmDao;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.event.MessageEvent;
import com.lanrilor.equalizer.musicplayer.home.VolumeController;
import com.lanrilor.equalizer.musicplayer.pref.AppPreference;
import com.lanrilor.equalizer.musicplayer.purchase.PurchaseActivity;
import com.lanrilor.equalizer.musicplayer.setting.SettingActivity;
import com.lanrilor.equalizer.musicplayer.utils.RxUtil;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VolumeProfileFragment extends BaseFragment {

    @BindView(R.id.recycle_view)
    RecyclerView recycleView;

    public MainActivity activity;

    public RxSupportDatabase database;
    public AlarmDao alarmDao;

    public VolumeProfileAdapter adapter;

    /**
     * This stays true until the first load succeeds, so scheduling runs at most once per fragment
     * instance even if reload events come later.
     */
    public boolean pendingSchedule = true;

    @Override
    public Integer onLayout() {
        return R.layout.fragment_volume_profile;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragment assumes MainActivity hosts it; any other host makes this cast throw a
        // ClassCastException.
        activity = (MainActivity) getActivity();
        // onViewCreated can run again while the same instance lives, and unregistering happens
        // only in onDestroy, so this check prevents a second registration.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        database = new RxSupportDatabase(activity);
        alarmDao = database.getAlarmDao();

        // The adapter must exist before loading, because the load callback hands the rows to it.
        initView();

        // The flag is set only when the insert succeeds. If the insert fails, the next view
        // creation tries again, and no load runs this time, so the list stays empty.
        if (!AppPreference.get(activity).isInsertData()) {
            alarmDao.insertAlarm(createDefaultAlarm()).compose(RxUtil.applySingleSchedulers())
                    .subscribe(new SingleObserver<Long>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull Long aLong) {
                            AppPreference.get(activity).setInsertData(true);
                            loadAlarms();
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    });
        } else {
            loadAlarms();
        }
    }

    public final void initView() {
        adapter = new VolumeProfileAdapter(activity, alarmDao);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(adapter);
    }

    /**
     * Each call replaces the adapter's rows with the full stored list, and only the first
     * successful call also schedules alarms.
     */
    public final void loadAlarms() {
        alarmDao.getAllAlarm().compose(RxUtil.applySingleSchedulers())
                .subscribe(new SingleObserver<List<Alarm>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {}

                    @Override
                    public void onSuccess(@NonNull List<Alarm> alarms) {
                        if (adapter != null) {
                            adapter.addAllData(alarms);
                        }

                        // chỉ lên lịch được khi vừa vào màn lần đầu
                        if (pendingSchedule) {
                            pendingSchedule = false;
                            scheduleAlarms(alarms);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {}
                });
    }


    /**
     * On Android 12 (S) and later, missing exact-alarm permission makes this return before
     * touching any alarm. Otherwise every stored profile, enabled or not, is passed to cancelAlarm
     * and then setAlarm.
     */
    public final void scheduleAlarms(List<Alarm> alarms) {
        if (alarms == null) return;
        AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            if (!alarmManager.canScheduleExactAlarms()) {
                // Không cấp quyền → không đặt alarm ở đây nữa.
                return;
            }
        }

        // Đặt lại alarms theo DB
        for (Alarm alarm : alarms) {
            AlarmControl alarmControl = AlarmControl.get(activity);
            alarmControl.cancelAlarm(alarm);
            alarmControl.setAlarm(alarm);
        }
    }

    /**
     * The tap is logged before the purchase check, so it is logged for buyers and non-buyers
     * alike.
     */
    @OnClick(R.id.fab)
    public void clickFab() {
        FireBaseLogEvents.getInstance().log("CONTROL_CLICK_ADD");

        // nếu là bản hợp lệ mới cho tạo controler
        if (AppPreference.get(context).isPurchased()) {
            startActivity(AddProfileControlActivity.class);
        } else {
            PurchaseActivity.startPurchase(context);
        }
    }

    /**
     * Each volume is half of its stream's maximum, using integer division; for example, a maximum
     * of 15 gives 7. Setting isDefault makes the adapter refuse to delete this profile, and the
     * profile starts disabled.
     */
    public final Alarm createDefaultAlarm() {
        VolumeController volumeController = new VolumeController(activity);
        Alarm alarm = new Alarm();
        alarm.volumeMusic = volumeController.getMaxVolume(AudioManager.STREAM_MUSIC) / 2;
        alarm.volumeCall = volumeController.getMaxVolume(AudioManager.STREAM_VOICE_CALL) / 2;
        alarm.volumeRing = volumeController.getMaxVolume(AudioManager.STREAM_RING) / 2;
        alarm.volumeSystem = volumeController.getMaxVolume(AudioManager.STREAM_SYSTEM) / 2;
        alarm.volumeNotification = volumeController.getMaxVolume(AudioManager.STREAM_NOTIFICATION) / 2;
        alarm.volumeAlarm = volumeController.getMaxVolume(AudioManager.STREAM_ALARM) / 2;
        alarm.isEnable = false;
        alarm.isDefault = true;

        //xử lý date default
        List<Integer> dayDefault = new ArrayList<>();
        // All seven days are added in Calendar order, so the row shows "Sun, Mon, Tue, Wed, Thu,
        // Fri, Sat".
        dayDefault.add(Calendar.SUNDAY);
        dayDefault.add(Calendar.MONDAY);
        dayDefault.add(Calendar.TUESDAY);
        dayDefault.add(Calendar.WEDNESDAY);
        dayDefault.add(Calendar.THURSDAY);
        dayDefault.add(Calendar.FRIDAY);
        dayDefault.add(Calendar.SATURDAY);

        alarm.dayInWeek = dayDefault;

        return alarm;
    }


    /**
     * Only the purchase and setting ids are bound to this method; it opens one screen for each.
     */
    @OnClick({R.id.ivPurchase, R.id.ivSetting})
    public void onClickItem(@NonNull View view) {
        switch (view.getId()) {
            case R.id.ivPurchase: startActivity(PurchaseActivity.class); break;
            case R.id.ivSetting: startActivity(SettingActivity.class);
        }
    }


    @Override
    public void onDestroy() {
        if (EventBus.getDefault() != null && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Runs on the main thread. Because pendingSchedule is already false by then, a reload from
     * here refreshes the rows without rescheduling.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // event setting 5: reload the profile list
        if (event.getEventSetting() == 5) {
            loadAlarms();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
