/*
 * Picasso callback for the avatar in MyFragment. On a load error it loads the error_user drawable,
 * circle-cropped and resized to 65 by 65 dp, into the photo view taken from the fragment, using
 * the fragment's context.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.me.MyFragment;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class MeAvatarCallback implements Callback {
    final MyFragment fragment;

    public MeAvatarCallback(MyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(fragment.getContext()).load(R.drawable.error_user).transform(new CircleTransform()).resize(ViewUtils.dpToPx(65.0F), ViewUtils.dpToPx(65.0F)).into(MyFragment.getPhotoView(fragment));
    }
}
