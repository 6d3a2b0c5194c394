package app.ui;

import android.support.constraint.solver.widgets.ConstraintAnchor;
import android.support.constraint.solver.widgets.ConstraintWidget;

/**
 * Stores the state of an anchor, for the purpose of restoring
 * the connection later
 */
class ConstraintAnchorState {
    private ConstraintAnchor anchor;
    private ConstraintAnchor target;
    private int margin;
    private ConstraintAnchor.Strength strength;
    private int goneMargin;

    /**
     * Constructor of a ConstraintAnchorState
     *
     * @param anchor anchor to be stored
     */
    public ConstraintAnchorState(ConstraintAnchor anchor) {
        this.anchor = anchor;
        // This is a snapshot, so later changes to the anchor are not seen until updateFrom.
        target = anchor.g();
        margin = anchor.e();
        strength = anchor.f();
        goneMargin = anchor.h();
    }

    /**
     * Update the current state with the new ConstraintWidget
     *
     * @param widget the widget this anchor is part of
     */
    public void updateFrom(ConstraintWidget widget) {
        // The anchor is looked up again on the given widget through d() of the stored anchor, so
        // the stored anchor must be non-null. All fields are then reread from the result.
        anchor = widget.a(anchor.d());
        if (anchor != null) {
            target = anchor.g();
            margin = anchor.e();
            strength = anchor.f();
            goneMargin = anchor.h();
        } else {
            // If no matching anchor is found, the state resets to no target, zero margins and
            // STRONG strength.
            target = null;
            margin = 0;
            strength = ConstraintAnchor.Strength.STRONG;
            goneMargin = 0;
        }
    }

    /**
     * Apply the current state to the given ConstraintWidget
     *
     * @param widget the widget this anchor is part of
     */
    public void applyTo(ConstraintWidget widget) {
        // Needs a non-null stored anchor and a matching anchor on the widget, or this throws.
        ConstraintAnchor mAnchor = widget.a(anchor.d());
        mAnchor.a(target, margin, strength, goneMargin);
    }
}
