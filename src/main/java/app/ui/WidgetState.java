package app.ui;

import android.support.constraint.solver.widgets.ConstraintAnchor;
import android.support.constraint.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/** Simple saving of a widget state to be able to restoring it. */
public class WidgetState {
    private int left;
    private int top;
    private int width;
    private int height;
    private ArrayList<ConstraintAnchorState> anchors = new ArrayList<>();

    /**
     * Base constructor
     *
     * @param widget the widget to get the states from
     */
    public WidgetState(ConstraintWidget widget) {
        // Saves the four values plus one anchor state per widget anchor; this is the only place
        // the anchor list is built.
        left = widget.m();
        top = widget.n();
        width = widget.o();
        height = widget.q();
        ArrayList<ConstraintAnchor> anchors = widget.C();
        int size = anchors.size();
        for (int i = 0; i < size; i++) {
            ConstraintAnchor anchor = anchors.get(i);
            this.anchors.add(new ConstraintAnchorState(anchor));
        }
    }

    /**
     * Update the state from the widget
     *
     * @param widget the widget to get the states from
     */
    public void captureState(ConstraintWidget widget) {
        left = widget.m();
        top = widget.n();
        width = widget.o();
        height = widget.q();
        // The list size is fixed at construction, and each saved entry refreshes itself from the
        // widget.
        int size = anchors.size();
        for (int i = 0; i < size; i++) {
            ConstraintAnchorState tmp = anchors.get(i);
            tmp.updateFrom(widget);
        }
    }

    /**
     * Apply the widget state to the widget
     *
     * @param widget the widget to apply the states to
     */
    public void applyState(ConstraintWidget widget) {
        // Writes back the four saved values first, then each anchor state in saved order.
        widget.f(left);
        widget.g(top);
        widget.h(width);
        widget.i(height);
        int size = anchors.size();
        for (int i = 0; i < size; i++) {
            ConstraintAnchorState anchor = anchors.get(i);
            anchor.applyTo(widget);
        }
    }
}
