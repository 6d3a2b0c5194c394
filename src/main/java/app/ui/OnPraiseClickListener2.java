package app.ui;

/**
 * Praise callback for DetailMixedAdapter rows; position is the bound row.
 */
public interface OnPraiseClickListener2 {
    void onPraiseClick(int position);
}
