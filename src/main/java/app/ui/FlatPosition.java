/*
 * Mutable result of ExpandableAdapter's position lookup: a row type (0 group, 1 child), the owning
 * group index and, for a child, its index.
 */
package app.ui;

class FlatPosition {
    private int type;
    private int groupIndex = 0;
    /**
     * Stays -1 for group rows, because only child lookups set it.
     */
    private int childIndex = -1;

    public FlatPosition(){

    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getGroupIndex() {
        return groupIndex;
    }

    public void setGroupIndex(int groupIndex) {
        this.groupIndex = groupIndex;
    }

    public int getChildIndex() {
        return childIndex;
    }

    public void setChildIndex(int childIndex) {
        this.childIndex = childIndex;
    }
}
