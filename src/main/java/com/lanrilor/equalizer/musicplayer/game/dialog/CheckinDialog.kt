/*
 * Shows a seven-day check-in ladder with rising coin rewards and lets the user claim the current
 * day's coins once per day. Stored check-ins are looked up by a day key (the epoch seconds of a
 * day-start LocalDateTime read as UTC). The records for yesterday, today and tomorrow decide
 * whether the streak resets, continues or is already claimed. A claim adds points to
 * AppPreference, inserts a CheckIn and swaps the layout to a reward view. checkInModels and
 * mCurrentIndex are shared by the start-up coroutine, the checkIns observer and the click handler,
 * and each of them rewrites the adapter data.
 */
package com.lanrilor.equalizer.musicplayer.game.dialog

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope

import com.lanrilor.equalizer.musicplayer.R
import com.lanrilor.equalizer.musicplayer.base.BaseViewModelDialogFragment
import com.lanrilor.equalizer.musicplayer.database.theme.CheckIn
import com.lanrilor.equalizer.musicplayer.databinding.DialogCheckinBinding
import com.lanrilor.equalizer.musicplayer.game.adapter.CheckInAdapter
import com.lanrilor.equalizer.musicplayer.game.model.CheckInModel
import com.lanrilor.equalizer.musicplayer.game.viewmodel.CheckInViewModel
import com.lanrilor.equalizer.musicplayer.pref.AppPreference
import com.lanrilor.equalizer.musicplayer.utils.gone
import com.lanrilor.equalizer.musicplayer.utils.visible

import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneOffset

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

class CheckinDialog(     private val listener: Listener
) : BaseViewModelDialogFragment<DialogCheckinBinding, CheckInViewModel>(DialogCheckinBinding::inflate) {

    /**
     * Read from preferences in init; when true, day keys come from toLocalDateTime on the current
     * millis instead of LocalDate.now().
     */
    private var testCheckIn = false
    /**
     * Blocks repeated taps while a claim runs; it is cleared only on the path where today's record
     * already exists.
     */
    private var isCheckingIn = false
    /**
     * Position in checkInModels of the reward the next claim pays. It is set by init and by the
     * checkIns observer, and clamped to 0 by the click handler when out of range.
     */
    var mCurrentIndex = 0
    /**
     * Each model's value is both the coin reward and the number matched against CheckIn.spin, so a
     * stored spin of 300 means the third day was claimed.
     */
    private val checkInModels =
        arrayListOf(
            CheckInModel(100, false, 1),
            CheckInModel(200, false, 2),
            CheckInModel(300, false, 3),
            CheckInModel(500, false, 4),
            CheckInModel(600, false, 5),
            CheckInModel(700, false, 6),
            CheckInModel(1000, false, 7)
        )

    private val adapter = CheckInAdapter { _, _ ->
    }

    override fun getViewModelClass(): Class<CheckInViewModel> {
        return CheckInViewModel::class.java
    }

    /**
     * Chooses which rung is the current day from the stored records around today, then lets the
     * observer mark claimed rungs.
     */
    override fun init() {
        context?.let {
            testCheckIn = AppPreference.get(it).isTestCheckIn
        }
        mCurrentIndex = 0

        binding.rvDayCheckIn.adapter = adapter
        adapter.setData(checkInModels)

        viewModel.viewModelScope.launch(viewModel.handlerException()) {
            val time = if (testCheckIn) {
                System.currentTimeMillis().toLocalDateTime()
            } else {
                LocalDate.now().atStartOfDay()
            }
            // A day's key is midnight of that date taken as UTC, so yesterday and tomorrow differ
            // from today by exactly 86400 seconds.
            val lastDayCheckIn = viewModel.getCheckInByDay(
                time.minusDays(1)
                    .toEpochSecond(ZoneOffset.UTC)
            )
            val currentDayCheckIn = viewModel.getCheckInByDay(
                time.toEpochSecond(ZoneOffset.UTC)
            )
            val nextDayCheckIn = viewModel.getCheckInByDay(
                time.plusDays(1)
                    .toEpochSecond(ZoneOffset.UTC)
            )
            // With no record for yesterday or today the streak is broken, so the stored history is
            // wiped and day one becomes current.
            if (lastDayCheckIn == null && currentDayCheckIn == null) {
                resetCheckIns()
            } else {
                when {
                    // A record already keyed to tomorrow only updates the subtitle; the adapter is
                    // not refreshed on this path.
                    nextDayCheckIn != null -> {
                        binding.tvSubTitle.text = getString(R.string.game_chekin_comeback)
                        return@launch
                    }
                    // A spin of 1000 is the seventh rung, so a finished week restarts from day
                    // one.
                    lastDayCheckIn != null && lastDayCheckIn.spin == 1000 -> {
                        resetCheckIns()
                        adapter.setData(checkInModels)
                        return@launch
                    }
                    else -> {
                        // Today already claimed: the rung whose value equals today's spin is
                        // highlighted.
                        currentDayCheckIn?.let {
                            for (checkIn in checkInModels) {
                                if (checkIn.value == currentDayCheckIn.spin) {
                                    checkIn.isCurrentDay = true
                                    break
                                }
                            }
                            binding.tvSubTitle.text = getString(R.string.game_chekin_comeback)
                            mCurrentIndex += 1
                        } ?: run {
                            // Only yesterday claimed: the rung after yesterday's is highlighted,
                            // e.g. spin 300 at index 2 marks index 3 worth 500.
                            lastDayCheckIn?.let {
                                for ((index, checkIn) in checkInModels.withIndex()) {
                                    if (checkIn.value == lastDayCheckIn.spin) {
                                        if (checkInModels.size > (index + 1)) {
                                            checkInModels[index + 1].isCurrentDay = true
                                        }
                                        break
                                    }
                                }
                            }
                        }
                    }
                }
            }
            adapter.setData(checkInModels)
        }
        // Marks every rung up to the highest stored spin as checked and points mCurrentIndex at
        // the first rung above it. For example, spins 100 and 200 give max 200, rungs 0 and 1
        // checked and index 2. An empty list gives max 0 and index 0. If no rung exceeds max,
        // mCurrentIndex keeps its earlier value.
        viewModel.checkIns.observe(viewLifecycleOwner) { list ->
            val max = list.maxByOrNull {
                it.spin
            }?.spin ?: 0
            for ((index, checkInModel) in checkInModels.withIndex()) {
                if (checkInModel.value > max) {
                    mCurrentIndex = index
                    break
                } else {
                    checkInModel.isCheck = true
                }
            }
            adapter.setData(checkInModels)
        }
    }

    /**
     * Deletes all stored check-ins and rebuilds the ladder from the adapter's current items with
     * their checks cleared.
     */
    private fun resetCheckIns() {
        viewModel.deleteAll()
        checkInModels.clear()
        // The map changes each item in place and returns the same object, so isCurrentDay flags
        // already set are kept.
        val temp = adapter.data().map {
            it.isCheck = false
            it
        }
        checkInModels.addAll(temp)
        checkInModels[0].isCurrentDay = true
        mCurrentIndex = 0
        binding.tvSubTitle.text = getString(R.string.game_chekin_first)
    }

    /**
     * Truncates this time in millis to the precision of a date pattern.
     *
     * @param pattern is pattern to format and parse the date.
     * @return time in millis of the date formatted with the pattern, or 0 if parsing gives no date.
     */
    private fun Long.parseMillis(pattern: String = "dd/MM/yyyy"): Long {
        // Formatting and then parsing with a date-only pattern drops the time of day, giving
        // midnight of that date in the default time zone.
        val dateFormat = SimpleDateFormat(pattern, Locale.ENGLISH)
        val value = dateFormat.parse(this.formatDate(pattern))?.time ?: 0L
        return value
    }

    @SuppressLint("SetTextI18n")
    override fun setupListener() {
        binding.btnCheckin.setOnClickListener {
            // The flag is set before the coroutine starts, so taps during the database lookup are
            // ignored.
            if (isCheckingIn) return@setOnClickListener
            isCheckingIn = true
            viewModel.viewModelScope.launch(viewModel.handlerException()) {
                val time = if (testCheckIn) {
                    System.currentTimeMillis().toLocalDateTime()
                } else {
                    LocalDate.now().atStartOfDay()
                }
                val today = viewModel.getCheckInByDay(
                    time.toEpochSecond(ZoneOffset.UTC)
                )
                if (today != null) {
                    Toast.makeText(
                        context,
                        getString(R.string.game_today_checkin),
                        Toast.LENGTH_LONG
                    )
                        .show()
                    isCheckingIn = false
                    return@launch
                }

                // Guards the list access below when mCurrentIndex is outside 0..6.
                if (mCurrentIndex < 0 || mCurrentIndex >= checkInModels.size) {
                    mCurrentIndex = 0
                }
                // Points are credited and the listener notified before the CheckIn row is
                // inserted.
                val value = checkInModels[mCurrentIndex].value
                context?.let {
                    AppPreference.get(it).plusPoint(value)
                }
                listener.updatePoint()
                viewModel.insertCheckIn(
                    CheckIn(
                        time.toEpochSecond(ZoneOffset.UTC),
                        true,
                        value
                    )
                )

                // The claimed rung is checked locally so the list updates without waiting for the
                // observer.
                checkInModels[mCurrentIndex].isCheck = true
                adapter.setData(checkInModels)
                binding.viewGetCoin.visible()
                binding.llRoot.gone()
                binding.tvPointReceive.text = "+$value"
                showCoinReward(value)
                // The reward view's button closes the whole dialog.
                binding.tvGotIt.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    fun showCoinReward(number: Int) {
        binding.tvDesGetCoin.text = "+$number"
        context?.let { context ->
            val s1 = context.getString(
                R.string.game_dialog_get_coin_des_1,
                number
            )
            val s2 = context.getString(R.string.game_dialog_get_coin_des_2)
            val s = "$s1$s2"

            val spannableString = SpannableString(s)
            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_coin_game)
            drawable?.let {
                val bounds = Rect()
                val paint: Paint = binding.tvDesGetCoin.paint
                paint.getTextBounds(
                    s1,
                    0,
                    1,
                    bounds
                )
                binding.tvDesGetCoin.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                // The icon is scaled to a square whose side is the px14 dimension.
                val height = context.resources
                    .getDimension(R.dimen.px14).toInt()
                val bitmap = drawableToBitmap(it, height)
                bitmap?.let { map ->
                    val imageSpan = ImageSpan(context, map, ImageSpan.ALIGN_BASELINE)
                    // The image span covers the single character third from the end of s1 and
                    // draws the coin in its place, while s2 follows unstyled.
                    spannableString.setSpan(
                        imageSpan,
                        s1.length - 3,
                        s1.length - 2,
                        Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    binding.tvDesGetCoin.text = spannableString
                }
            }
        }
    }

    /**
     * Local midnight plus 25200000 ms read as UTC. In a UTC+7 zone, local midnight is 17:00 UTC
     * the day before, so adding 7 h gives 00:00 of the local date.
     */
    private fun Long.toLocalDateTime(): LocalDateTime {
        // Day start shifted by 7 hours
        return LocalDateTime.ofInstant(
            Instant.ofEpochMilli(this.parseMillis() + 25200000),
            ZoneOffset.UTC
        )
    }

    /**
     * The Calendar uses the default time zone, which is the zone formatDate formats in.
     */
    private fun Long.toCalendar(): Calendar = Calendar.getInstance().apply {
        timeInMillis = this@toCalendar
    }

    /**
     * Formats this time in millis with a pattern.
     *
     * @param pattern is pattern to format the date.
     * @return date string with the pattern.
     */
    private fun Long.formatDate(pattern: String): String {
        val date = this.toCalendar().time
        return SimpleDateFormat(pattern, Locale("en", "en")).format(date)
    }

    /**
     * Bitmap drawables are rescaled directly; any other drawable is first drawn at its intrinsic
     * size, then scaled to a with-by-with square without filtering.
     */
    private fun drawableToBitmap(
        drawable: Drawable,
        with: Int
    ): Bitmap? {

        if (drawable is BitmapDrawable) {
            return Bitmap.createScaledBitmap(drawable.bitmap, with, with, false)
        }

        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return Bitmap.createScaledBitmap(bitmap, with, with, false)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    /**
     * updatePoint is called right after points are added to AppPreference during a claim.
     */
    interface Listener {
        fun updatePoint()
    }
}
