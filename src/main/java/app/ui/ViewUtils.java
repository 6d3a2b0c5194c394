/*
 * Static helpers used by the UI. They cover dp conversion and screen width, a network check, a
 * fixed follow-type list, circular avatar loading through Picasso, and reflective TabLayout tab
 * spacing. They also cover clipboard copy with a toast, keyboard hiding, reading JSON assets,
 * password checking and reading the app version name.
 */
package app.ui;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.dranotia.fochier.fochierproject.bean.follow.FollowBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class ViewUtils {
    public static int dpToPx(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel for positive values. For example,
        // 3 dp at density 2.625 is 7.875, plus 0.5 is 8.375, which casts to 8.
        return (int) ((dp * AppContext.getContext().getResources().getDisplayMetrics().density) + 0.5f);
    }

    public static int getScreenWidth() {
        // The value is in pixels, not dp.
        return AppContext.getContext().getResources().getDisplayMetrics().widthPixels;
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) AppContext.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        // No active network, or one that is not connected, both count as offline.
        if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
            return false;
        }
        return true;
    }

    public static List<FollowBean> getFollowTypes() {
        // Each call builds a new list. The entries are added with ids 0, 1, 3, 2, so the list
        // order differs from id order.
        List<FollowBean> types = new ArrayList<>();
        types.add(new FollowBean(0, "关注需求"));
        types.add(new FollowBean(1, "关注资讯"));
        types.add(new FollowBean(3, "关注公司"));
        types.add(new FollowBean(2, "关注视频"));
        return types;
    }

    /**
     * sizeDp is the avatar size in dp, used for both width and height. A null or empty URL loads the
     * placeholder without a network request. A failed URL load falls back through
     * ImageErrorCallback.
     */
    public static void loadAvatar(int sizeDp, ImageView imageView, String url) {
        if (TextUtils.isEmpty(url)) {
            // Picasso applies resize before custom transformations whatever the builder order, so
            // both branches crop a sizeDp-by-sizeDp image into a circle.
            Picasso.with(AppContext.getContext()).load(R.drawable.error_user).transform(new CircleTransform()).resize(dpToPx(sizeDp), dpToPx(sizeDp)).into(imageView);
        } else {
            Picasso.with(AppContext.getContext()).load(url).resize(dpToPx(sizeDp), dpToPx(sizeDp)).transform(new CircleTransform()).into(imageView, new ImageErrorCallback(imageView));
        }
    }

    /**
     * leftMargin and rightMargin are the tab margins in dp. If slidingTabIndicator is not present or
     * cannot be read, the method returns without changing anything.
     */
    public static void setTabIndicatorPadding(TabLayout tabLayout, int leftMargin, int rightMargin) {
        // The tab views live in the TabLayout's private strip layout
        Class cls = tabLayout.getClass();
        Field field;
        try {
            // getDeclaredField looks only at the exact runtime class, not its superclasses, so an
            // instance of a TabLayout subclass returns early here.
            field = cls.getDeclaredField("slidingTabIndicator");
        } catch (NoSuchFieldException e) {
            return;
        }
        // Needed because the field is private to TabLayout.
        field.setAccessible(true);
        LinearLayout linearLayout;
        try {
            linearLayout = (LinearLayout) field.get(tabLayout);
        } catch (IllegalAccessException e2) {
            return;
        }
        // Dips are scaled with the system display metrics. The result is truncated, not
        // rounded as dpToPx does.
        leftMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftMargin, Resources.getSystem().getDisplayMetrics());
        rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightMargin, Resources.getSystem().getDisplayMetrics());
        for (int index = 0; index < linearLayout.getChildCount(); index++) {
            View childAt = linearLayout.getChildAt(index);
            // Clears the tab's own padding so that only the margins set below space the tabs.
            childAt.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 splits the strip equally between tabs, at full height. This
            // replaces any existing layout params on the tab.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
            layoutParams.leftMargin = leftMargin;
            layoutParams.rightMargin = rightMargin;
            childAt.setLayoutParams(layoutParams);
            childAt.invalidate();
        }
    }

    /**
     * Replaces the primary clip with the text, labelled Label, then shows a short confirmation
     * toast.
     */
    public static void copyToClipboard(String text) {
        ((ClipboardManager) AppContext.getContext().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("Label", text));
        Toast.makeText(AppContext.getContext(), "成功复制到剪切板", Toast.LENGTH_SHORT).show();
    }

    /**
     * Hides the soft keyboard for the window that view is attached to; flags 0 adds no extra hide
     * conditions.
     */
    public static void hideKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static String readCategoryJson() {
        // Lines are appended without their line breaks. JSON cannot hold raw newlines inside
        // strings, so the result still parses. On IOException, the stack trace is printed and
        // whatever was read so far is returned, which is an empty string if the asset could not be
        // opened.
        StringBuilder builder = new StringBuilder();
        AssetManager assetManager = AppContext.getContext().getAssets();
        // try-with-resources closes the reader and the asset stream even when reading fails.
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assetManager.open("category.json")))) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                builder.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static String readIndustryJson() {
        // Same reading logic as readCategoryJson, applied to industry.json.
        StringBuilder builder = new StringBuilder();
        AssetManager assets = AppContext.getContext().getAssets();
        try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(assets.open("industry.json")))) {
            while (true) {
                String readLine = bufferedReader.readLine();
                if (readLine == null) {
                    break;
                }
                builder.append(readLine);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    public static boolean isValidPassword(String password) {
        boolean letter = false;
        boolean digit = false;
        // The loop only records whether at least one digit and one letter occur. The regex then
        // limits the whole string to 6 to 12 ASCII letters or digits. For example, abc123 passes,
        // abcdef fails for lacking a digit, and abc_123 fails the regex.
        for (int i = 0; i < password.length(); i++) {
            if (Character.isDigit(password.charAt(i))) {
                digit = true;
            } else if (Character.isLetter(password.charAt(i))) {
                letter = true;
            }
        }
        if (digit && letter && password.matches("^[a-zA-Z0-9]{6,12}$")) {
            return true;
        }
        return false;
    }

    public static String getAppVersionName() {
        String versionName = "";
        PackageManager packageManager = AppContext.getContext().getPackageManager();
        try {
            // Flags 0 asks for basic package info only.
            PackageInfo packageInfo = packageManager.getPackageInfo(AppContext.getContext().getPackageName(), 0);
            if (packageInfo != null) {
                versionName = packageInfo.versionName;
            }
            return versionName;
        } catch (Exception exception) {
            exception.printStackTrace();
            return versionName;
        }
    }
}
