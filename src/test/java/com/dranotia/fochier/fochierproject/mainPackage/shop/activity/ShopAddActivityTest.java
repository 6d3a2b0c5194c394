/*
 * Two Robolectric tests drive ShopAddActivity through its form. The first opens MyShopActivity
 * before the add screen, because the reload after saving is checked on that same instance. It
 * builds a ShopDetailActivity from the intent that My shop starts, and checks the uploaded bytes
 * by fetching their URLs through HttpClient. The second test checks that an empty form keeps the
 * screen open and that saving without an active network finishes it with the failure toast. My
 * shop is destroyed only at the end, after every check on its list.
 */
package com.dranotia.fochier.fochierproject.mainPackage.shop.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.TestSupport;
import com.dranotia.fochier.fochierproject.bean.order.MyShopBean;
import com.dranotia.fochier.fochierproject.mainPackage.detail.dialog.KeyMapDailog;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import app.ui.HttpClient;
import app.ui.ImageAddAdapter;

/**
 * Adding a shop item from My shop: category spinners, a picked picture uploaded to the OSS
 * endpoint, a graphic with its text, then the save and the list that shows the new item.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopAddActivityTest {

    @Test
    public void savedProductWithPictureAndGraphicIsListedInMyShop() throws Exception {
        // Picasso's loader threads end with the test that made them; a new process starts without.
        TestSupport.clearStatic(Picasso.class, "singleton");
        MyShopActivityTest.login();
        ActivityController<MyShopActivity> shops = Robolectric.buildActivity(MyShopActivity.class, new Intent()).setup();
        // Waiting until empty_view is visible means the first list load has finished with no
        // items, so the single row found later can only come from this save.
        TestSupport.waitUntil(() -> shops.get().findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        ShopAddActivity activity = Robolectric.buildActivity(ShopAddActivity.class, new Intent()).setup().get();

        AppCompatSpinner type = activity.findViewById(R.id.spinner_type);
        AppCompatSpinner body = activity.findViewById(R.id.spinner_body);
        assertEquals(4, type.getAdapter().getCount());
        // Index 1 of the four types is selected, and the main looper is idled so the selection
        // listener can refill the body spinner before its three entries are counted.
        type.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("家具", type.getSelectedItem());
        assertEquals(3, body.getAdapter().getCount());
        assertEquals("实木", body.getSelectedItem());

        // A picture from the gallery, then a graphic from the camera, with its text.
        activity.findViewById(R.id.rl_add_image).performClick();
        // In the latest dialog, tv_top leads to the gallery pick. The next started intent is read
        // right away, so it is the pick and not some later start.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_top).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The stream has to be registered before receiveResult, because the later check expects
        // exactly these bytes at the URL of the uploaded picture.
        shadowOf(activity.getContentResolver()).registerInputStream(picked,
                new ByteArrayInputStream("picture-bytes".getBytes(StandardCharsets.UTF_8)));
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(picked));
        ImageAddAdapter images = (ImageAddAdapter) ((RecyclerView) activity.findViewById(R.id.rec_image)).getAdapter();
        assertEquals(1, images.getItemCount());

        activity.findViewById(R.id.rl_graphic_add).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bottom).performClick();
        ShadowActivity.IntentForResult capture = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.getAction());
        // The camera writes its photo, a small picture of one colour, to the file behind EXTRA_OUTPUT.
        Uri output = capture.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The file is named with the same last path segment the activity put into EXTRA_OUTPUT, so
        // writing it here plays the camera's part.
        File photo = new File(Environment.getExternalStorageDirectory(), "image_ba/" + output.getLastPathSegment());
        // A 6 by 4 all-blue PNG is easy to recognise later, when the detail row's bitmap is
        // checked for that size and for blue at pixel 0,0.
        Bitmap picture = Bitmap.createBitmap(6, 4, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The data is null because a capture with EXTRA_OUTPUT returns its photo through the file,
        // not through the result intent.
        shadowOf(activity).receiveResult(capture.intent, Activity.RESULT_OK, null);
        RecyclerView graphics = activity.findViewById(R.id.rec_graphic);
        shadowOf(Looper.getMainLooper()).idle();
        // Clicking tv_message in the first graphic row opens the KeyMapDailog tagged "editText".
        // The looper is idled first so the fragment is added before the lookup.
        graphics.getChildAt(0).findViewById(R.id.tv_message).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        KeyMapDailog dialog = (KeyMapDailog) activity.getFragmentManager().findFragmentByTag("editText");
        KeyMapDailog.getEditComment(dialog).setText("榫卯结构");
        KeyMapDailog.getSendView(dialog).performClick();
        // Idling after the send lets the text reach the row's tv_message before it is read back.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("榫卯结构", ((TextView) graphics.getChildAt(0).findViewById(R.id.tv_message)).getText().toString());

        ((EditText) activity.findViewById(R.id.ed_name)).setText("实木餐桌");
        ((EditText) activity.findViewById(R.id.ed_number)).setText("3");
        activity.findViewById(R.id.tv_send).performClick();
        // The save finishes asynchronously, so the test polls for isFinishing before reading the
        // toast.
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // MY_SHOP_MESSAGE makes My shop reload: the item, its uploaded picture and its graphic.
        RecyclerView list = shops.get().findViewById(R.id.rec_view);
        // Both counts are awaited: the adapter may already hold the item before layout has made
        // the child that getChildAt(0) returns.
        TestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        assertEquals(View.VISIBLE, shops.get().findViewById(R.id.spring).getVisibility());
        assertEquals(View.GONE, shops.get().findViewById(R.id.empty_view).getVisibility());
        list.getChildAt(0).performClick();
        // The click on the row starts the detail screen with the MyShopBean under "detailTag", and
        // that bean is checked against what was saved.
        Intent detail = shadowOf(shops.get()).getNextStartedActivity();
        MyShopBean shop = (MyShopBean) detail.getSerializableExtra("detailTag");
        assertEquals("实木餐桌", shop.name);
        // good_images holds the URL of the picture uploaded to the OSS endpoint.
        assertEquals("picture-bytes", HttpClient.getInstance().getSync(shop.imagePath.get(0)));
        ShopDetailActivity detailActivity = Robolectric.buildActivity(ShopDetailActivity.class, detail).setup().get();
        assertEquals(1, ((RecyclerView) detailActivity.findViewById(R.id.rec_figure)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, detailActivity.findViewById(R.id.ll_graphic).getVisibility());
        assertEquals("榫卯结构", shop.graphicList.get(0).imageMessage);
        // good_detail holds the URL of the graphic's uploaded picture, not the phone's file path.
        assertEquals(new String(Files.readAllBytes(photo.toPath()), StandardCharsets.UTF_8),
                HttpClient.getInstance().getSync(shop.graphicList.get(0).imagePath));
        // The graphic row shows that picture, not error_pager (Picasso batches its results on a timer).
        ImageView graphicImage = ((RecyclerView) detailActivity.findViewById(R.id.rec_graphic)).getChildAt(0).findViewById(R.id.ig_image);
        // Each poll moves the main looper 250 ms ahead so Picasso's batched result is delivered.
        // The size and colour test rejects any placeholder or error drawable, since only the
        // written photo is 6 by 4 and blue.
        TestSupport.waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250));
            if (!(graphicImage.getDrawable() instanceof BitmapDrawable)) {
                return false;
            }
            Bitmap shown = ((BitmapDrawable) graphicImage.getDrawable()).getBitmap();
            return shown.getWidth() == 6 && shown.getHeight() == 4 && shown.getPixel(0, 0) == Color.BLUE;
        });
        // My shop is destroyed only here, after its list and the detail started from it have been
        // checked.
        shops.destroy();
    }

    @Test
    public void saveNeedsNameAndNumberAndReportsOfflineFailure() {
        ShopAddActivity activity = Robolectric.buildActivity(ShopAddActivity.class, new Intent()).setup().get();
        // With name and number empty, the click must not finish the screen.
        activity.findViewById(R.id.tv_send).performClick();
        assertFalse(activity.isFinishing());

        // A null active network makes the following save report failure, and the screen still
        // finishes, as the waitUntil below requires.
        shadowOf((ConnectivityManager) RuntimeEnvironment.application.getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        ((EditText) activity.findViewById(R.id.ed_name)).setText("实木餐桌");
        ((EditText) activity.findViewById(R.id.ed_number)).setText("3");
        activity.findViewById(R.id.tv_send).performClick();
        TestSupport.waitUntil(activity::isFinishing);
        assertEquals("添加失败", ShadowToast.getTextOfLatestToast());
    }
}
