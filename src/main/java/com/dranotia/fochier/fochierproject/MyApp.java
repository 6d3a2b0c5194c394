/*
 * Multidex application that, on start, stores the application context in AppContext and starts
 * crash reporting before any activity runs.
 */
package com.dranotia.fochier.fochierproject;

import android.support.multidex.MultiDexApplication;

import com.tencent.bugly.crashreport.CrashReport;

import app.ui.AppContext;

public class MyApp extends MultiDexApplication {
    @Override
    public void onCreate() {
        super.onCreate();
        AppContext.setContext(this.getApplicationContext());
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }
}
