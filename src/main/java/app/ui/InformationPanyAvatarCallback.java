/*
 * Picasso callback for the InformationPanyFragment photo load. Success needs no work. On error it
 * loads the error_user drawable, passed through CircleTransform and resized to 80 dp square, into
 * the fragment's photo view.
 */
package app.ui;

import com.dranotia.fochier.fochierproject.mainPackage.myCompany.fragment.InformationPanyFragment;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.trade.hk.R;

public class InformationPanyAvatarCallback implements Callback {

    final InformationPanyFragment fragment;

    public InformationPanyAvatarCallback(InformationPanyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess() {

    }

    @Override
    public void onError() {
        Picasso.with(fragment.getContext())
                .load(R.drawable.error_user)
                .transform(new CircleTransform())
                .resize(ViewUtils.dpToPx(80.0F), ViewUtils.dpToPx(80.0F))
                .into(InformationPanyFragment.getPhotoView(fragment));
    }
}
