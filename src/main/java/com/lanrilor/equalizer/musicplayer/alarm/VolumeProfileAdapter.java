/*
 * Shows volume profiles (Alarm records) as swipeable rows in a RecyclerView and turns row taps
 * into edits, on/off toggles and deletes. The adapter holds the list in memory, and addAllData
 * replaces its contents after the fragment loads them from the database. A toggle or delete
 * changes the in-memory Alarm, the scheduled alarm through AlarmControl and the stored row through
 * AlarmDao, and a toggle also applies or resets the volume at once when now falls inside the
 * profile's range. ViewBinderHelper keys each row's swipe state by the alarm id, so that state
 * follows the alarm rather than the row position.
 */
package com.lanrilor.equalizer.musicplayer.alarm;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.google.gson.Gson;
import com.lanrilor.equalizer.musicplayer.R;
import com.lanrilor.equalizer.musicplayer.database.alarm.Alarm;
import com.lanrilor.equalizer.musicplayer.database.alarm.AlarmDao;
import com.lanrilor.equalizer.musicplayer.utils.RxUtil;
import com.lanrilor.equalizer.musicplayer.utils.TimeUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class VolumeProfileAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    /**
     * The adapter owns this list; getListAlarm hands out the same object, so outside changes alter
     * the rows without any notify call.
     */
    public List<Alarm> alarms;
    public Gson gson;
    public AlarmDao alarmDao;

    /**
     * One helper per adapter keeps each row's open or closed swipe state across view recycling.
     */
    public final ViewBinderHelper viewBinderHelper = new ViewBinderHelper();

    public VolumeProfileAdapter(Context context, AlarmDao alarmDao) {
        this.context = context;
        this.alarms = new ArrayList<>();
        this.gson = new Gson();
        this.alarmDao = alarmDao;
    }

    @Override
    public int getItemCount() {
        return alarms.size();
    }

    public List<Alarm> getListAlarm() {
        return alarms;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_volume_controler, parent, false);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder itemholder, int position) {
        Holder holder = (Holder) itemholder;

        viewBinderHelper.setOpenOnlyOne(true);// chỉ hiển thị trên 1 item
        // Keyed by the id string, so two alarms with the same id would share one swipe state.
        viewBinderHelper.bind(Holder.getSwipeLayout(holder), String.valueOf(alarms.get(position).id));

        /**
         * đóng tất cả các layout khởi đầu do luon cũng đang mở khi đồn lại list
         */
        viewBinderHelper.closeLayout(String.valueOf(alarms.get(position).id));

        // đổ dữ liệu
        bindItem(holder, position);
    }

    /**
     * The listeners capture this alarm and position at bind time; removeItem and addAllData call
     * notifyDataSetChanged, which rebinds every row and refreshes those captured positions.
     */
    public final void bindItem(Holder holder, int position) {

        /**
         * đẩy dữ liệu vào alarm trước
         */
        Alarm alarm = alarms.get(position);

        /**
         * set tên, tên mặc định khi rỗng
         */
        if (!TextUtils.isEmpty(alarm.name)) {
            holder.nameView.setText(alarm.name);
        } else {
            holder.nameView.setText(R.string.volume_controller);
        }

        /**
         * set time start and time end
         */
        String timeStart = TimeUtils.getTimeStart(TimeUtils.getTimeFromHourMinute(alarm.timeStart));
        holder.timeStartView.setText(timeStart);

        // The end time goes through the same getTimeStart formatter as the start time.
        String timeEnd = TimeUtils.getTimeStart(TimeUtils.getTimeFromHourMinute(alarm.timeEnd));
        holder.timeEndView.setText(timeEnd);

        String days = formatDays(alarm.dayInWeek);
        // The empty branch matters because a recycled holder may still show the previous row's
        // days.
        if (!TextUtils.isEmpty(days)) {
            holder.dayView.setText(days);
        } else {
            holder.dayView.setText("");
        }

        /**
         * enable or disable alarm
         */
        holder.switchView.setSelected(alarm.isEnable);

        /**
         * event on click on controller
         */
        holder.deleteView.setOnClickListener(view -> onDeleteClick(alarm, position, view));
        // A tap on the row body opens the editor, a tap on the delete label (shown by swiping)
        // deletes, and a tap on the switch toggles.
        holder.itemLayout.setOnClickListener(view -> openEditor(position, view));
        holder.switchView.setOnClickListener(view -> onSwitchClick(alarm, position, view));
    }

    /**
     * Builds a label such as "Mon, Fri" from Calendar.DAY_OF_WEEK values. For example,
     * [Calendar.MONDAY, Calendar.FRIDAY] gives "Mon, Fri". Days appear in list order, not week
     * order, and values outside SUNDAY..SATURDAY add nothing. A null or empty list returns null,
     * so the caller clears the day text.
     */
    public final String formatDays(List<Integer> data) {
        if (data == null || data.size() == 0) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        int size = data.size();
        for (int i = 0; i < size; i++) {
            switch (data.get(i)) {
                case Calendar.SUNDAY:
                    builder.append(i != size - 1 ? "Sun, " : "Sun");
                    break;
                case Calendar.MONDAY:
                    builder.append(i != size - 1 ? "Mon, " : "Mon");
                    break;
                case Calendar.TUESDAY:
                    builder.append(i != size - 1 ? "Tue, " : "Tue");
                    break;
                case Calendar.WEDNESDAY:
                    builder.append(i != size - 1 ? "Wed, " : "Wed");
                    break;
                case Calendar.THURSDAY:
                    builder.append(i != size - 1 ? "Thu, " : "Thu");
                    break;
                case Calendar.FRIDAY:
                    builder.append(i != size - 1 ? "Fri, " : "Fri");
                    break;
                case Calendar.SATURDAY:
                    builder.append(i != size - 1 ? "Sat, " : "Sat");
                    break;
                default:
                    break;
            }
        }
        return String.valueOf(builder);
    }

    /**
     * Disabling cancels the scheduled alarm, saves the row, resets the volume if now is inside the
     * range, and redraws the row. Enabling cancels and then sets the alarm so it is rescheduled
     * from its current fields, then saves, applies the volume and redraws. Because
     * applyVolumeForNow reads isEnable, it sees the flag after the permission check below.
     */
    private void onSwitchClick(Alarm alarm, int position, View view) {
        if (alarm.isEnable) { // disable
            alarm.isEnable = false;
            AlarmControl.get(context).cancelAlarm(alarm);//remove alarm
            updateInDatabase(alarm);
            applyVolumeForNow(alarm);
            notifyItemChanged(position);
        } else { // enable
            alarm.isEnable = true;

            // update alarm in posision
            AlarmControl.get(context).cancelAlarm(alarm);
            AlarmControl.get(context).setAlarm(alarm);

            // From Android 12 (S) on, exact alarms need the user's permission; without it the flag
            // is written back as false, so the database row and the switch both show the profile
            // as off.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                AlarmManager alarmManager = (AlarmManager)context.getSystemService(Context.ALARM_SERVICE);
                if (!alarmManager.canScheduleExactAlarms()) {
                    // hệ thống chưa cấp quyền -> không enable alarm lúc này
                    alarm.isEnable = false;
                } else {
                    alarm.isEnable = true;
                }
            }
            updateInDatabase(alarm);

            applyVolumeForNow(alarm);

            notifyItemChanged(position);
        }
    }

    // applies or resets the volume right away when now falls inside the alarm's time range today
    public final void applyVolumeForNow(Alarm alarm) {
        Calendar now = Calendar.getInstance();
        long nowMs = now.getTimeInMillis();
        int dow = now.get(Calendar.DAY_OF_WEEK);

        // dow uses the Calendar.DAY_OF_WEEK numbering (SUNDAY to SATURDAY), which is the same
        // numbering formatDays reads from dayInWeek.
        if (!alarm.dayInWeek.contains(dow)) return;

        Calendar startCal = Calendar.getInstance();
        startCal.setTime(TimeUtils.getTimeFromHourMinute(alarm.timeStart));
        long startMs = startCal.getTimeInMillis();

        Calendar endCal = Calendar.getInstance();
        endCal.setTime(TimeUtils.getTimeFromHourMinute(alarm.timeEnd));
        long endMs = endCal.getTimeInMillis();

        if (nowMs < startMs || nowMs >= endMs) return;

        // An enabled profile passes the whole alarm to updateVolumeDefault; a disabled one passes
        // only its id to setVolumeDefault.
        if (alarm.isEnable) {
            AlarmControl.get(context).updateVolumeDefault(alarm);
        } else {
            AlarmControl.get(context).setVolumeDefault(alarm.id);
        }
    }

    /**
     * The whole alarm is sent as a Gson JSON string under the key "extras_alarm_reminder". Any
     * exception while starting the activity is printed and swallowed, and the list stays as it
     * was.
     */
    private void openEditor(int position, View view) {
        try {
            Intent intent = new Intent(context, AddProfileControlActivity.class);
            intent.putExtra("extras_alarm_reminder", gson.toJson(alarms.get(position)));
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A profile flagged isDefault is never removed and only gets a toast. Any other profile is
     * deleted from the database, and removeItem then cancels its scheduled alarm and drops its
     * row.
     */
    private void onDeleteClick(Alarm alarm, int position, View view) {
        // handle delete
        if (alarm.isDefault) {
            Toast.makeText(context, context.getString(R.string.alarm_delete_default), Toast.LENGTH_SHORT).show();
        } else {
            // delete from database
            deleteFromDatabase(alarms.get(position));
            removeItem(position);
        }
    }

    public final void deleteFromDatabase(Alarm alarm) {
        if (alarmDao != null && alarm != null) {
            // delete from database
            alarmDao.deleteAlarm(alarm);
        }
    }

    /**
     * The update runs on the schedulers RxUtil supplies, and every observer callback is empty. The
     * caller has already redrawn the row from the in-memory alarm and does not wait for the write.
     */
    public final void updateInDatabase(Alarm alarm) {
        if (alarmDao != null && alarm != null) {
            // update to database
            alarmDao.updateAlarm(alarm).compose(RxUtil.applyCompletableSchedulers())
                    .subscribe(new CompletableObserver() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onComplete() {

                        }

                        @Override
                        public void onError(@NonNull Throwable e) {

                        }
                    });
        }
    }

    /**
     * A position at or past the end of the list is ignored. The alarm is cancelled before it is
     * removed, because the cancel call needs the Alarm object from the list.
     */
    public void removeItem(int position) {
        if (alarms == null) {
            return;
        }
        if (alarms.size() <= position) {
            return;
        }

        // delete item in positon
        AlarmControl.get(context).cancelAlarm(alarms.get(position));
        alarms.remove(position);
        notifyDataSetChanged();
    }

    // xóa và thêm library data
    public void addAllData(List<Alarm> songs) {
        if (this.alarms == null || songs == null) {
            return;
        }
        this.alarms.clear();
        this.alarms.addAll(songs);
        notifyDataSetChanged();
    }


    /**
     * Looks up each row view once when the holder is created, so binding only sets text, state and
     * listeners.
     */
    public static class Holder extends RecyclerView.ViewHolder{

        public SwipeRevealLayout swipeLayout;
        public TextView nameView, dayView, timeStartView, timeEndView, deleteView;
        public ImageView switchView;
        public ViewGroup itemLayout;


        public Holder(@NonNull View itemView) {
            super(itemView);
            swipeLayout = itemView.findViewById(R.id.swipelayout);
            nameView = itemView.findViewById(R.id.tv_name);
            dayView = itemView.findViewById(R.id.tv_day_in_week);
            timeStartView = itemView.findViewById(R.id.tv_time_start);
            timeEndView = itemView.findViewById(R.id.tv_time_end);
            deleteView = itemView.findViewById(R.id.tv_delete);
            switchView = itemView.findViewById(R.id.iv_switch);
            itemLayout = itemView.findViewById(R.id.view_item);
        }

        public static SwipeRevealLayout getSwipeLayout(Holder holder) {
            return holder.swipeLayout;
        }
    }
}
