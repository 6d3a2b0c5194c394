/*
 * Base activity that checks READ_PHONE_STATE and WRITE_EXTERNAL_STORAGE on every create. If either
 * is missing, it requests both under code 1002. When that request returns empty or with any
 * denial, a single toast asks the user to enable the permissions in system settings.
 */
package com.dranotia.fochier.fochierproject.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPermissions();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // 1002 matches the request code in checkPermissions; results for other codes are
            // ignored.
            case 1002:
                // An empty result array means the request was interrupted before the user
                // answered.
                if (grantResults.length == 0) {
                    Toast.makeText(this, "无法获取所需的权限, 请到系统设置开启", Toast.LENGTH_SHORT).show();
                } else {
                    for (int grantResult : grantResults) {
                        if (grantResult == PackageManager.PERMISSION_DENIED) {
                            Toast.makeText(this, "无法获取所需的权限, 请到系统设置开启", Toast.LENGTH_SHORT).show();
                            // break stops after the first denial, so two denials still give one
                            // toast.
                            break;
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    public void checkPermissions() {
        // Both permissions are requested together whenever either one is not granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1002);
        }
    }
}
