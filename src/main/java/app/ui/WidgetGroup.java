package app.ui;

import android.support.constraint.solver.widgets.ConstraintWidget;

import java.util.ArrayList;

/**
 * A ConstraintWidget that keeps its own child list and passes its overridden calls on to every
 * child.
 */
public class WidgetGroup extends ConstraintWidget {

    protected ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void f() {
        // Children are dropped before the superclass runs.
        children.clear();
        super.f();
    }

    public void addChild(ConstraintWidget widget){
        children.add(widget);
        // The cast assumes any non-null j() result is a WidgetGroup. Any other widget type there
        // throws ClassCastException.
        if(widget.j() != null){
            ((WidgetGroup)widget.j()).removeChild(widget);
        }
        widget.a(this);
    }

    public void removeChild(ConstraintWidget widget){
        children.remove(widget);
        widget.a((ConstraintWidget) null);
    }

    public RootLayout findRootLayout(){
        ConstraintWidget parent = this.j();
        RootLayout root = null;

        // Returns the outermost RootLayout in the chain, counting this one. The walk does not stop
        // at the first match, and it returns null if there is none.
        if(this instanceof RootLayout){
            root = (RootLayout)this;
        }

        while (parent != null){
            ConstraintWidget nextParent = parent.j();
            if(parent instanceof RootLayout){
                root = (RootLayout)parent;
            }
            parent = nextParent;
        }

        return root;
    }

    @Override
    public void b(int widthSpec, int heightSpec) {
        super.b(widthSpec, heightSpec);

        // The count is read once, so children added during the loop are not visited.
        final int count = children.size();

        for(int i = 0;i<count;i++){
            ConstraintWidget widget = children.get(i);
            widget.b(u(), v());
        }

    }

    @Override
    public void D() {
        super.D();

        if(children != null){
            int count = children.size();

            for(int i = 0;i<count;i++){
                ConstraintWidget widget = children.get(i);
                widget.b(s(), t());
                // RootLayout children get b() but not D().
                if(!(widget instanceof RootLayout)){
                    widget.D();
                }
            }
        }
    }

    public void layoutAll(){
        // Runs D() on this group first, then recurses into each WidgetGroup child.
        D();
        if(children != null){
            int count = children.size();

            for(int i = 0;i<count;i++){
                ConstraintWidget widget = children.get(i);
                if(widget instanceof  WidgetGroup){
                    ((WidgetGroup)widget).layoutAll();
                }
            }
        }
    }

    @Override
    public void a(LayoutSolver solver) {
        // This group is added to the solver before its children.
        super.a(solver);
        int count  = children.size();
        for(int i=0; i<count; i++){
            ConstraintWidget widget = children.get(i);
            widget.a(solver);
        }
    }

    public void clearChildren(){
        children.clear();
    }
}
