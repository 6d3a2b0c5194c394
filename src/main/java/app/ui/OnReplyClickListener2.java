package app.ui;

/**
 * Reply callback for DetailMixedAdapter rows; position is the bound row.
 */
public interface OnReplyClickListener2 {
    void onReplyClick(int position);
}
