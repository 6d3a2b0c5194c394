package com.alipay.apmobilesecuritysdk.f;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import app.ui.ConfigReader;
import app.ui.CryptoUtils;
import app.ui.SharedStore;
import app.ui.StorageUtils;
import app.ui.StringUtils;

import org.json.JSONObject;

public class a {

    /**
     * Returns the decoded value stored under jsonKey in the JSON config named configName. Empty
     * arguments, an empty config, an empty value or any exception all give null. It locks on
     * a.class so it never interleaves with the writer below.
     */
    public static String a(String configName, String jsonKey) {
        String configValue = null;
        synchronized (a.class) {
            if (!StringUtils.isEmpty(configName) && !StringUtils.isEmpty(jsonKey)) {
                try {
                    String tempValue = ConfigReader.readConfig(configName);
                    if (StringUtils.isEmpty(tempValue)) {
                    } else {
                        JSONObject jsonObj = new JSONObject(tempValue);
                        String jsonValue = jsonObj.getString(jsonKey);
                        if (StringUtils.isEmpty(jsonValue)) {
                        } else {
                            // Values are stored encoded with CryptoUtils.getKey(), so they must be
                            // decoded with the same key.
                            configValue = CryptoUtils.decode(CryptoUtils.getKey(), jsonValue);
                        }
                    }
                } catch (Throwable th) {
                }
            }
            return configValue;
        }
    }

    /**
     * Reads one encoded value from the SharedStore table. The "" default makes a missing key
     * return null rather than decoding an empty string.
     */
    public static String a(Context context, String tableName, String key) {
        String value = null;
        if (!(context == null || StringUtils.isEmpty(tableName) || StringUtils.isEmpty(key))) {
            try {
                String tempValue = SharedStore.getValue(context, tableName, key, "");
                if (!StringUtils.isEmpty(tempValue)) {
                    value = CryptoUtils.decode(CryptoUtils.getKey(), tempValue);
                }
            } catch (Throwable th) {
            }
        }
        return value;
    }

    /**
     * Stores one encoded key per call. It does nothing on a null context or an empty table or key,
     * and swallows every exception, so the caller gets no sign of failure.
     */
    public static void a(Context context, String tableName, String key, String value) {
        if (!(StringUtils.isEmpty(tableName) || StringUtils.isEmpty(key) || context == null)) {
            try {
                String tempValue = CryptoUtils.encode(CryptoUtils.getKey(), value);
                Map<String, String> maps = new HashMap<>();
                maps.put(key, tempValue);
                SharedStore.putValues(context, tableName, maps);
            } catch (Throwable th) {
            }
        }
    }

    /**
     * Holds the same a.class lock as the reader. An existing config that fails to parse is
     * replaced by an empty object, so its other keys are dropped.
     */
    public static void a(String configName, String jsonKey, String jsonValue) {
        synchronized (a.class) {
            if (!StringUtils.isEmpty(configName) && !StringUtils.isEmpty(jsonKey)) {
                try {
                    String tempValue = ConfigReader.readConfig(configName);
                    JSONObject jsonObj = null;
                    if (StringUtils.notEmpty(tempValue)) {
                        try {
                            jsonObj = new JSONObject(tempValue);
                        } catch (Exception e) {
                            jsonObj = new JSONObject();
                        }
                    }
                    // Reached when the config was empty, which leaves jsonObj null.
                    if (jsonObj == null) {
                        jsonObj = new JSONObject();
                    }
                    jsonObj.put(jsonKey, CryptoUtils.encode(CryptoUtils.getKey(), jsonValue));
                    tempValue = jsonObj.toString();
                    try {
                        // Clears any system property named configName, then deletes
                        // .SystemConfig/configName on external storage, but only when that path is
                        // a regular file.
                        System.clearProperty(configName);
                    } catch (Throwable th) {
                    }
                    if (StorageUtils.isStorageMounted()) {
                        String dirPath = ".SystemConfig" + File.separator + configName;
                        try {
                            if (StorageUtils.isStorageMounted()) {
                                File file = new File(Environment.getExternalStorageDirectory(), dirPath);
                                if (file.exists() && file.isFile()) {
                                    file.delete();
                                }
                            }
                        } catch (Exception e2) {
                        }
                    }
                } catch (Throwable th2) {
                }
            }
        }
    }
}
