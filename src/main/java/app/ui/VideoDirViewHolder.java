/*
 * Binds one video entry row. The cover loads through Picasso with a fallback callback, and the
 * title is set only when present. The play count gets a label prefix, and the date reads as today
 * when it falls on the current local day, otherwise as yyyy-MM-dd.
 */
package app.ui;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranotia.fochier.fochierproject.bean.detail.VideoDirBean;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoDirViewHolder extends BaseViewHolder {

    /**
     * This field is package-private so VideoPhotoErrorCallback can load its fallback image into
     * this same view.
     */
    ImageView photoView;
    private TextView titleText, numberText, timeText;
    private SimpleDateFormat dateFormat;

    public VideoDirViewHolder(View itemView) {
        super(itemView);

        // Both dates use this one pattern, so comparing the two formatted strings is a same-day
        // test.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        photoView = (ImageView) itemView.findViewById(R.id.ig_photo);
        titleText = (TextView) itemView.findViewById(R.id.tv_title);
        numberText = (TextView) itemView.findViewById(R.id.tv_number);
        timeText = (TextView) itemView.findViewById(R.id.tv_time);
    }

    public void bindData(VideoDirBean data) {
        loadPhoto(data.imagePhoto);
        // An empty or null title leaves the view's existing text in place.
        if (!TextUtils.isEmpty(data.title)) {
            titleText.setText(data.title);
        }
        numberText.setText("播放量：" + String.valueOf(data.playerNumebr));

        // data.time is read as epoch milliseconds. For example, a video at 09:00 viewed at 23:00
        // on the same local day formats to the same string, so the row reads today.
        String videoTime = dateFormat.format(new Date(data.time));
        String today = dateFormat.format(new Date(System.currentTimeMillis()));
        if (today.equals(videoTime)) {
            timeText.setText("今天");
        } else {
            timeText.setText(videoTime);
        }

    }

    /**
     * The error_ar placeholder shows while loading. A failed load is handled by
     * VideoPhotoErrorCallback for this holder.
     */
    private void loadPhoto(String photo) {
        Picasso.with(AppContext.getContext()).load(photo).placeholder(R.drawable.error_ar).transform(new CenterCropTransform()).into(photoView, new VideoPhotoErrorCallback(this));
    }
}
