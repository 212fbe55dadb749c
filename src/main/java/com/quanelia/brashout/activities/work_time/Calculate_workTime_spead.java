package com.quanelia.brashout.activities.work_time;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

import com.quanelia.brashout.activities.utils.GlobalPrefrencies;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Work time is counted in milliseconds on the monotonic clock and persisted through
 * GlobalPrefrencies as a decimal string.
 */
public class Calculate_workTime_spead {
    long startOffset;
    long all_time;
    Boolean started;
    GlobalPrefrencies globalPrefrencies;
    Context context;

    /**
     * Counters start at zero. The persisted value is left alone until stop or rest writes to it.
     */
    public Calculate_workTime_spead(Context context) {
        this.context = context;
        globalPrefrencies = new GlobalPrefrencies(context);
        this.startOffset = 0L;
        started = false;
        this.all_time = 0L;
    }

    /**
     * elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so
     * intervals survive manual time changes.
     */
    public void start() {
        this.startOffset = SystemClock.elapsedRealtime();
        this.started = true;
        Log.e("timerXXTimerStart", ":" + this.startOffset);
    }

    public void stop() {
        // With no start since the last stop there is no interval to add.
        if (!started) {
            return;
        }
        long current = SystemClock.elapsedRealtime();
        Log.e("timerXXTimerCurrent", ":" + current);
        // Each start/stop pair adds to the running total. For example, a start at 10000 and a stop
        // at 70000 add 60000 ms.
        this.all_time = this.all_time + (current - this.startOffset);
        started = false;
        globalPrefrencies.storework_time(String.valueOf(all_time));
        Log.e("timerXXall_time", "" + globalPrefrencies.getwork_time());
    }


    /**
     * The input is taken as a duration and formatted in UTC with a 24-hour hour field, so no zone
     * offset is added. The text is also persisted as the final work time.
     */
    public String ConvertMiliSecToDateFormat(long milliSeconds) {
        String dateFormat = "HH:mm.ss";
        SimpleDateFormat formatter = new SimpleDateFormat(dateFormat, Locale.US);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Create a calendar object that will convert the date and time value in milliseconds to date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliSeconds);
        String data = formatter.format(calendar.getTime());
        globalPrefrencies.storefinal_work_time(data);
        Log.e("format", "" + globalPrefrencies.getfinal_work_time());

        return data;
    }

    public void result() {
        String finalValue = String.valueOf(TimeUnit.MILLISECONDS.toSeconds(Long.parseLong(globalPrefrencies.getwork_time())));

    }

    /**
     * Writes "0" to both stored values, so a later Long.parseLong of the work time reads zero
     * instead of failing.
     */
    public void rest() {
        this.started = false;
        this.startOffset = 0L;
        this.all_time = 0L;
        globalPrefrencies.storework_time("0");
        globalPrefrencies.storefinal_work_time("0");
        Log.e("TimerRest ", "rest" + startOffset);
    }
}
