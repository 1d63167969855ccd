/*
 * Lets the user create or edit a volume profile: a name, a start and end time, a set of weekdays
 * and a level for six audio streams. onCreate builds the database, volume and JSON helpers, then
 * reads an optional JSON profile from the launching intent, and initAlarmData fills the views from
 * it or, for a new profile, from the device's current volumes. Every click, time and seek bar
 * handler edits the one alarm field in place. Saving first asks the DAO for profiles that clash in
 * time; if any come back, the shared days are marked, otherwise the profile is inserted,
 * rescheduled through AlarmControl and, if it covers the present moment, applied at once.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.base.BaseActivity;
import com.lanrilor.equalizer.musicplayer.database.RxSupportDatabase;
import com.lanrilor.equalizer.musicplayer.database.alarm.Alarm;
import com.lanrilor.equalizer.musicplayer.database.alarm.AlarmDao;
import com.lanrilor.equalizer.musicplayer.event.FireBaseLogEvents;
import com.lanrilor.equalizer.musicplayer.event.MessageEvent;
import com.lanrilor.equalizer.musicplayer.home.VolumeController;
import com.lanrilor.equalizer.musicplayer.utils.LogUtil;
import com.lanrilor.equalizer.musicplayer.utils.RxUtil;
import com.lanrilor.equalizer.musicplayer.utils.TimeUtils;
import com.lanrilor.equalizer.musicplayer.view.CustomTextView;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The activity is its own time-set and seek-bar listener, so the one picker dialog and all six
 * seek bars report back to the handlers below.
 */
public class AddProfileControlActivity extends BaseActivity implements TimePickerDialog.OnTimeSetListener, SeekBar.OnSeekBarChangeListener {
    @BindView(R.id.sbVoiceCallAddControl)
    SeekBar sbVoiceCallAddControl;
    @BindView(R.id.sbMediaAddControl)
    SeekBar sbMediaAddControl;
    @BindView(R.id.sbNotifyAddControl)
    SeekBar sbNotifyAddControl;
    @BindView(R.id.sbRingPhoneAddControl)
    SeekBar sbRingPhoneAddControl;
    @BindView(R.id.tv_toolbar_title)
    CustomTextView tvToolbarTitle;
    @BindView(R.id.sbSystemAddControl)
    SeekBar sbSystemAddControl;
    @BindView(R.id.sbAlarmAddControl)
    SeekBar sbAlarmAddControl;
    @BindView(R.id.tv_monday)
    CustomTextView tvMonday;
    @BindView(R.id.tv_tuesday)
    CustomTextView tvTuesday;
    @BindView(R.id.tv_webnesday)
    CustomTextView tvWebnesday;
    @BindView(R.id.tv_thursday)
    CustomTextView tvThursday;
    @BindView(R.id.tv_friday)
    CustomTextView tvFriday;
    @BindView(R.id.tv_saturday)
    CustomTextView tvSaturday;
    @BindView(R.id.tv_sunday)
    CustomTextView tvSunday;
    @BindView(R.id.tv_time_start)
    CustomTextView tvTimeStart;
    @BindView(R.id.tv_time_end)
    CustomTextView tvTimeEnd;
    @BindView(R.id.edt_name)
    EditText edtName;

    /**
     * The profile being edited, shared by every handler; it is created lazily in several places so
     * that handlers running before or without intent data still have an object to write to.
     */
    public VolumeController volumeController;
    public Alarm alarm;
    public Gson gson;
    public RxSupportDatabase database;
    public AlarmDao alarmDao;
    /**
     * Tells onTimeSet which bound the shared picker is editing; clickTimeStart sets it to true and
     * clickTimeEnd sets it to false before showing the dialog.
     */
    public boolean settingTimeStart;
    public Calendar calendar;
    /**
     * Built on first use and reused afterwards, so later opens only move its hour and minute.
     */
    public TimePickerDialog timePickerDialog;

    @Override
    public int onLayout() {
        return R.layout.activity_add_profile_control;
    }

    /**
     * Returns null, so no toolbar is handed to BaseActivity; the title goes into tvToolbarTitle
     * instead.
     */
    @Override
    public Toolbar addToolbar() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        database = new RxSupportDatabase(this);
        alarmDao = database.getAlarmDao();
        calendar = Calendar.getInstance();
        volumeController = new VolumeController(this);
        // gson must exist before handleIntent runs below, because handleIntent parses the intent
        // extra with it.
        gson = new Gson();
        if (tvToolbarTitle != null)
            tvToolbarTitle.setText(R.string.volume_controller);
        // All six bars share this activity as listener; onStopTrackingTouch tells them apart by
        // view id.
        sbSystemAddControl.setOnSeekBarChangeListener(this);
        sbVoiceCallAddControl.setOnSeekBarChangeListener(this);
        sbRingPhoneAddControl.setOnSeekBarChangeListener(this);
        sbNotifyAddControl.setOnSeekBarChangeListener(this);
        sbMediaAddControl.setOnSeekBarChangeListener(this);
        sbAlarmAddControl.setOnSeekBarChangeListener(this);
        handleIntent(getIntent());
    }


    /**
     * Every path ends in initAlarmData. A missing intent or an empty extra leaves alarm null,
     * which initAlarmData treats as a new profile; otherwise the JSON is parsed into alarm first,
     * so the stored values win.
     */
    public final void handleIntent(Intent intent) {
        if (intent == null) {
            initAlarmData();
            return;
        }
        String json_alarm = intent.getStringExtra("extras_alarm_reminder");
        if (TextUtils.isEmpty(json_alarm)) {
            initAlarmData();
            return;
        }
        alarm = gson.fromJson(json_alarm, Alarm.class);
        initAlarmData();
    }

    public final void initAlarmData() {
        // These current device levels are used only when a new profile is created; a profile
        // parsed from the intent keeps its stored volumes.
        int currentVolMedia = volumeController.getCurrentVolume(AudioManager.STREAM_MUSIC);
        int currentVolCall = volumeController.getCurrentVolume(AudioManager.STREAM_VOICE_CALL);
        int currentVolRing = volumeController.getCurrentVolume(AudioManager.STREAM_RING);
        int currentVolSystem = volumeController.getCurrentVolume(AudioManager.STREAM_SYSTEM);
        int currentVolNotification = volumeController.getCurrentVolume(AudioManager.STREAM_NOTIFICATION);
        int currentAlarm = volumeController.getCurrentVolume(AudioManager.STREAM_ALARM);

        if (alarm == null) {
            alarm = new Alarm();
            alarm.volumeCall = currentVolCall;
            alarm.volumeMusic = currentVolMedia;
            alarm.volumeRing = currentVolRing;
            alarm.volumeSystem = currentVolSystem;
            alarm.volumeNotification = currentVolNotification;
            alarm.volumeAlarm = currentAlarm;
        }
        // JSON without a day list leaves dayInWeek null, so it is replaced with an empty list
        // before the default day is added.
        if (alarm.dayInWeek == null) {
            alarm.dayInWeek = new ArrayList<>();
        }
        // A profile always has at least one day. With none stored, it defaults to Monday.
        if (alarm.dayInWeek.size() == 0) {
            alarm.dayInWeek.add(Calendar.MONDAY);
        }
        if (!TextUtils.isEmpty(alarm.name))
            edtName.setText(alarm.name);
        // The time labels, the day views and the seek bars are all drawn from alarm, so they must
        // run after alarm is settled above.
        updateTimeStartText();
        updateTimeEndText();
        highlightDays(alarm.dayInWeek, false);
        updateVolumeSeekBars();
    }

    @OnClick(R.id.tv_monday)
    public void clickMonday() {
        toggleDayView(tvMonday);
        // toggleDayView runs first, so isSelected here is already the new state; because
        // toggleDayView refuses to clear the last selected day, that day is passed as selected and
        // stays in the list.
        updateDayInWeek(Calendar.MONDAY, tvMonday.isSelected());
    }

    @OnClick(R.id.tv_tuesday)
    public void clickTuesday() {
        toggleDayView(tvTuesday);
        updateDayInWeek(Calendar.TUESDAY, tvTuesday.isSelected());
    }

    @OnClick(R.id.tv_webnesday)
    public void clickWebnesday() {
        toggleDayView(tvWebnesday);
        updateDayInWeek(Calendar.WEDNESDAY, tvWebnesday.isSelected());
    }

    @OnClick(R.id.tv_thursday)
    public void clickThurday() {
        toggleDayView(tvThursday);
        updateDayInWeek(Calendar.THURSDAY, tvThursday.isSelected());
    }

    @OnClick(R.id.tv_friday)
    public void clickFriday() {
        toggleDayView(tvFriday);
        updateDayInWeek(Calendar.FRIDAY, tvFriday.isSelected());
    }

    @OnClick(R.id.tv_saturday)
    public void clickSaturday() {
        toggleDayView(tvSaturday);
        updateDayInWeek(Calendar.SATURDAY, tvSaturday.isSelected());
    }

    @OnClick(R.id.tv_sunday)
    public void clickSunday() {
        toggleDayView(tvSunday);
        updateDayInWeek(Calendar.SUNDAY, tvSunday.isSelected());
    }

    @OnClick(R.id.tv_time_start)
    public void clickTimeStart() {
        settingTimeStart = true;
        // Converts the stored start into epoch millis so showTimePicker can open the dialog at the
        // profile's current hour and minute.
        showTimePicker(TimeUtils.getTimeFromHourMinute(alarm.timeStart).getTime());
    }

    @OnClick(R.id.tv_time_end)
    public void clickTimeEnd() {
        settingTimeStart = false;
        showTimePicker(TimeUtils.getTimeFromHourMinute(alarm.timeEnd).getTime());
    }

    @OnClick(2131363516)
    public void clickBack() {
        onBackPressed();
    }

    @OnClick(2131363314)
    public void clickSave() {
        FireBaseLogEvents.getInstance().log("CONTROL_CLICK_SAVE");
        if (alarm == null) {
            alarm = new Alarm();
        }
        // The DAO gets the profile id and both times; any profile it returns counts as a clash.
        // The result arrives on the schedulers from RxUtil, and only a non-empty list stops the
        // save.
        alarmDao.checkDuplicateTime(alarm.id, alarm.timeStart, alarm.timeEnd).compose(RxUtil.applySingleSchedulers()).subscribe(new SingleObserver<List<Alarm>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<Alarm> alarmList) {
                //Nếu thấy trùng
                if (alarmList != null && alarmList.size() != 0) {
                    showDuplicateAlarm(alarmList);
                    return;
                }
                saveAlarm();
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

    /**
     * Collects, without repeats, each of this profile's days that also appears in any clashing
     * profile, and marks only those. Example: own days [2, 4] against clashes with [4, 6] and [2,
     * 4] gives [4, 2].
     */
    public final void showDuplicateAlarm(List<Alarm> alarmList) {
        List<Integer> sharedDays = new ArrayList<>();
        List<Integer> ownDays = alarm.dayInWeek;
        for (Alarm other : alarmList) {
            List<Integer> dayInOtherProfile = other.dayInWeek;
            for (Integer day : ownDays) {
                if (dayInOtherProfile.contains(day) && !sharedDays.contains(day)) {
                    sharedDays.add(day);
                }
            }
        }
        Toast.makeText(this, getString(R.string.toast_duplicate), Toast.LENGTH_SHORT).show();
        // With highLight true only the background changes, so the selection state and dayInWeek
        // stay as they were.
        highlightDays(sharedDays, true);
    }

    public final void saveAlarm() {
        // An empty name field leaves any name already on the profile in place.
        if (edtName != null && !TextUtils.isEmpty(edtName.getText().toString())) {
            alarm.name = edtName.getText().toString();
        }
        if (alarmDao != null) {
            alarmDao.insertAlarm(alarm).compose(RxUtil.applySingleSchedulers()).subscribe(new SingleObserver<Long>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(Long aLong) {
                    EventBus.getDefault().post(new MessageEvent(5));
                    // The row id from the insert is written back so that AlarmControl schedules
                    // under the saved id.
                    alarm.id = Integer.parseInt(String.valueOf(aLong));
                    // Any schedule already set for this id is cancelled before the new one is set,
                    // so an edited profile does not keep its old trigger times.
                    AlarmControl.get(AddProfileControlActivity.this).cancelAlarm(alarm);
                    AlarmControl.get(AddProfileControlActivity.this).setAlarm(alarm);
                    applyActiveAlarm(alarm);
                    finish();
                }

                @Override
                public void onError(Throwable e) {
                    LogUtil.viethv("save alarm error: " + e.getMessage());
                }
            });
        }
    }

    /**
     * Applies the profile's volumes right away only when today is one of its days and now falls in
     * the half-open range from start up to but not including end; a profile saved outside its
     * window waits for its schedule.
     */
    public final void applyActiveAlarm(Alarm alarm) {
        Calendar cA = Calendar.getInstance();
        long now = cA.getTimeInMillis();
        int dayInWeek = cA.get(Calendar.DAY_OF_WEEK);
        if (alarm.dayInWeek.contains(dayInWeek)) {
            // cA is reused only to turn each bound into millis; now and today's weekday were read
            // before it was overwritten.
            cA.setTime(TimeUtils.getTimeFromHourMinute(alarm.timeStart));
            long timeS = cA.getTimeInMillis();
            cA.setTime(TimeUtils.getTimeFromHourMinute(alarm.timeEnd));
            long timeE = cA.getTimeInMillis();
            if (timeS <= now && now < timeE) {
                AlarmControl.get(this).updateVolumeDefault(alarm);
            }
        }
    }

    /**
     * Adds the day when it is newly selected and removes it when it is deselected, ignoring
     * duplicates and absent days, then keeps the list in ascending order. Since Calendar numbers
     * SUNDAY as 1 and SATURDAY as 7, adding Sunday to [2, 4] gives [1, 2, 4].
     */
    public final void updateDayInWeek(int day, boolean selected) {
        boolean alreadyListed = alarm.dayInWeek.contains(day);
        if (selected) {
            if (!alreadyListed)
                alarm.dayInWeek.add(day);
        } else {
            if (alarm.dayInWeek.size() == 0) {
                highlightDays(alarm.dayInWeek, false);
                return;
            } else {
                if (alreadyListed)
                    alarm.dayInWeek.remove(Integer.valueOf(day));
            }
        }
        if (alarm.dayInWeek.size() > 0)
            Collections.sort(alarm.dayInWeek);
        // highlightDays only marks days as selected and never clears any, so views of removed days
        // keep the state toggleDayView gave them.
        highlightDays(alarm.dayInWeek, false);
    }

    /**
     * A null or empty list changes nothing. With highLight false each listed day is selected and
     * turned white; with highLight true only its background is swapped for the clash drawable.
     */
    public final void highlightDays(List<Integer> dayInWeek, boolean highLight) {
        if (dayInWeek == null || dayInWeek.size() == 0) return;
        for (int c : dayInWeek) {
            switch (c) {
                case Calendar.SUNDAY:
                    if (tvSunday != null) {
                        if (highLight)
                            tvSunday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_day_in_week_validate));
                        else {
                            tvSunday.setSelected(true);
                            tvSunday.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                    break;
                case Calendar.MONDAY:
                    if (tvMonday != null) {
                        if (highLight)
                            tvMonday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_day_in_week_validate));
                        else {
                            tvMonday.setSelected(true);
                            tvMonday.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                    break;
                case Calendar.TUESDAY:
                    if (tvTuesday != null) {
                        if (highLight)
                            tvTuesday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_day_in_week_validate));
                        else {
                            tvTuesday.setSelected(true);
                            tvTuesday.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                    break;
                case Calendar.WEDNESDAY:
                    if (tvWebnesday != null) {
                        if (highLight)
                            tvWebnesday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_day_in_week_validate));
                        else {
                            tvWebnesday.setSelected(true);
                            tvWebnesday.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                    break;
                case Calendar.THURSDAY:
                    if (tvThursday != null) {
                        if (highLight)
                            tvThursday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_day_in_week_validate));
                        else {
                            tvThursday.setSelected(true);
                            tvThursday.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                    break;
                case Calendar.FRIDAY:
                    if (tvFriday != null) {
                        if (highLight)
                            tvFriday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_day_in_week_validate));
                        else {
                            tvFriday.setSelected(true);
                            tvFriday.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                    break;
                case Calendar.SATURDAY:
                    if (tvSaturday != null) {
                        if (highLight)
                            tvSaturday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_day_in_week_validate));
                        else {
                            tvSaturday.setSelected(true);
                            tvSaturday.setTextColor(ContextCompat.getColor(this, R.color.white));
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Each bar's maximum is the stream's maximum device volume and its position is the profile's
     * stored level; both must be set, because a progress above the old maximum would be clamped.
     */
    public final void updateVolumeSeekBars() {
        int currentVolMedia = volumeController.getMaxVolume(AudioManager.STREAM_MUSIC);
        int currentVolCall = volumeController.getMaxVolume(AudioManager.STREAM_VOICE_CALL);
        int currentVolRing = volumeController.getMaxVolume(AudioManager.STREAM_RING);
        int currentVolSystem = volumeController.getMaxVolume(AudioManager.STREAM_SYSTEM);
        int currentVolNotification = volumeController.getMaxVolume(AudioManager.STREAM_NOTIFICATION);
        int currentAlarm = volumeController.getMaxVolume(AudioManager.STREAM_ALARM);

        if (alarm == null)
            alarm = new Alarm();
        if (sbVoiceCallAddControl != null) {
            sbVoiceCallAddControl.setMax(currentVolCall);
            sbVoiceCallAddControl.setProgress(alarm.volumeCall);
        }
        if (sbMediaAddControl != null) {
            sbMediaAddControl.setMax(currentVolMedia);
            sbMediaAddControl.setProgress(alarm.volumeMusic);
        }
        if (sbNotifyAddControl != null) {
            sbNotifyAddControl.setMax(currentVolNotification);
            sbNotifyAddControl.setProgress(alarm.volumeNotification);
        }
        if (sbRingPhoneAddControl != null) {
            sbRingPhoneAddControl.setMax(currentVolRing);
            sbRingPhoneAddControl.setProgress(alarm.volumeRing);
        }
        if (sbSystemAddControl != null) {
            sbSystemAddControl.setMax(currentVolSystem);
            sbSystemAddControl.setProgress(alarm.volumeSystem);
        }
        if (sbAlarmAddControl != null) {
            sbAlarmAddControl.setMax(currentAlarm);
            sbAlarmAddControl.setProgress(alarm.volumeAlarm);
        }
    }

    /**
     * Left empty so that setProgress calls from updateVolumeSeekBars write nothing back into the
     * profile.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    /**
     * A level is copied into the profile only when a drag ends; the device volume is not changed
     * here, only at save time through applyActiveAlarm or the schedule.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (alarm == null) {
            alarm = new Alarm();
        }
        switch (seekBar.getId()) {
            case R.id.sbVoiceCallAddControl:
                alarm.volumeCall = seekBar.getProgress();
                break;
            case R.id.sbMediaAddControl:
                alarm.volumeMusic = seekBar.getProgress();
                break;
            case R.id.sbNotifyAddControl:
                alarm.volumeNotification = seekBar.getProgress();
                break;
            case R.id.sbRingPhoneAddControl:
                alarm.volumeRing = seekBar.getProgress();
                break;
            case R.id.sbSystemAddControl:
                alarm.volumeSystem = seekBar.getProgress();
                break;
            case R.id.sbAlarmAddControl:
                alarm.volumeAlarm = seekBar.getProgress();
                break;
        }
    }

    /**
     * Only the hour and minute of timeInMs are used. The dialog runs in 24-hour mode.
     */
    public final void showTimePicker(long timeInMs) {
        if (calendar == null) {
            calendar = Calendar.getInstance();
        }
        calendar.setTimeInMillis(timeInMs);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(this, R.style.TimePickerTheme, this, hour, minute, true);
        } else {
            timePickerDialog.updateTime(hour, minute);
        }
        timePickerDialog.show();
        // The dialog buttons exist only after show(), so the colours are set after it.
        timePickerDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(this, R.color.dark01));
        timePickerDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.dark01));
    }

    @Override
    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        // A fresh calendar keeps today's date and the current seconds, with only the hour and
        // minute replaced, before being compared against the stored bounds.
        calendar = Calendar.getInstance();
        LogUtil.viethv("hour: " + hourOfDay + " minute: " + minute);
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, minute);
        if (settingTimeStart) {
            // A start at or after the current end is rejected with a toast and not stored, so
            // start always stays earlier than end; the end check below mirrors it.
            if (calendar.getTimeInMillis() >= TimeUtils.getTimeFromHourMinute(alarm.timeEnd).getTime()) {
                Toast.makeText(this,
                        getString(R.string.toast_validate_time),
                        Toast.LENGTH_SHORT).show();
                return;
            }
            LogUtil.viethv("hour:1 " + hourOfDay + " minute: " + minute);
            // Stores the time as one integer made from the hour digits followed by the minute
            // string from TimeUtils; if that string is two digits, 9:05 becomes 905 and 18:30
            // becomes 1830.
            alarm.timeStart = Integer.parseInt(hourOfDay + TimeUtils.convertMinuteNumberToString(minute));
            LogUtil.viethv("hour:2 " + alarm.timeStart);
            updateTimeStartText();
        } else {
            if (TimeUtils.getTimeFromHourMinute(alarm.timeStart).getTime() >= calendar.getTimeInMillis()) {
                Toast.makeText(this, getString(R.string.toast_validate_time), Toast.LENGTH_SHORT).show();
                return;
            }
            alarm.timeEnd = Integer.parseInt(hourOfDay + TimeUtils.convertMinuteNumberToString(minute));
            updateTimeEndText();
        }
    }

    /**
     * Any error while formatting is printed and swallowed, leaving the label unchanged instead of
     * ending the activity.
     */
    public final void updateTimeStartText() {
        try {
            String timeS = TimeUtils.getTimeStart(TimeUtils.getTimeFromHourMinute(alarm.timeStart));
            tvTimeStart.setText(timeS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void updateTimeEndText() {
        try {
            // The end label is formatted with the same TimeUtils.getTimeStart helper as the start
            // label.
            String timeE = TimeUtils.getTimeStart(TimeUtils.getTimeFromHourMinute(alarm.timeEnd));
            tvTimeEnd.setText(timeE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Flips one day view and resets its background to the normal drawable, which also clears any
     * clash marking from showDuplicateAlarm.
     */
    public final void toggleDayView(TextView textView) {
        if (textView == null) return;
        boolean wasSelected = textView.isSelected();
        textView.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_day_in_week));
        textView.setSelected(!wasSelected);
        // The colour is picked from the previous state: a day that was selected turns back to
        // the normal item colour.
        textView.setTextColor(ContextCompat.getColor(this, wasSelected ? R.color.color_nav_item : R.color.white));
        // A missing view counts as not selected.
        boolean mon = tvMonday != null && tvMonday.isSelected();
        boolean tue = tvTuesday != null && tvTuesday.isSelected();
        boolean wed = tvWebnesday != null && tvWebnesday.isSelected();
        boolean thu = tvThursday != null && tvThursday.isSelected();
        boolean fri = tvFriday != null && tvFriday.isSelected();
        boolean sat = tvSaturday != null && tvSaturday.isSelected();
        boolean sun = tvSunday != null && tvSunday.isSelected();
        // At least one day must stay selected
        if (!mon && !tue && !wed && !thu && !fri && !sat && !sun) {
            // Undoes the flip for the last selected day, so the caller sees it still selected and
            // updateDayInWeek keeps it in the list.
            textView.setSelected(true);
            textView.setTextColor(ContextCompat.getColor(this, R.color.white));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
