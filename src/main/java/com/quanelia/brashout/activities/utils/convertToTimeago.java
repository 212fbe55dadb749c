package com.quanelia.brashout.activities.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Turns a server time ("yyyy-MM-dd HH:mm:ss") into a relative text in the app language (the
 * default Locale, which Utils.setLocale sets): Arabic, or English for any other language.
 */
public class convertToTimeago {

    public String covertTimeToText(String dataDate) {
        Date past;
        try {
            past = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).parse(dataDate);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
        long seconds = Math.max(0, (new Date().getTime() - past.getTime()) / 1000);
        boolean arabic = "ar".equals(Locale.getDefault().getLanguage());
        if (seconds < 60) {
            return arabic ? "منذ " + seconds + " ثانية" : seconds + " seconds ago";
        }
        long minutes = seconds / 60;
        if (minutes < 60) {
            return arabic ? "منذ " + minutes + " دقيقة" : minutes + " minutes ago";
        }
        long hours = minutes / 60;
        if (hours < 24) {
            return arabic ? "منذ " + hours + " ساعة" : hours + " hours ago";
        }
        long days = hours / 24;
        return arabic ? "منذ " + days + " يوم" : days + " days ago";
    }
}
