/*
 * Tree node holding a 0/1 selection state and a set of child nodes.
 */
package app.ui;

import java.util.HashSet;

public class ToggleNode {
    /**
     * ToggleNode keeps the default identity equality, so adding the same node twice keeps a single
     * entry.
     */
    HashSet<ToggleNode> children = new HashSet<>(2);

    public int state = 0;
    public void addChild(ToggleNode toggle) {
        children.add(toggle);
    }
    public void clear() {
        state = 0;
        children.clear();
    }
    // Resets this node and, recursively, all of its children
    public void deselectAll() {
        state = 0;
        for (ToggleNode node : children) {
            node.deselectAll();
        }
    }
    /**
     * Sets only this node to 1; children keep their state and just receive onSelected, an empty
     * hook that a subclass can override.
     */
    public void selectAll() {
        state = 1;
        for (ToggleNode node : children) {
            node.onSelected();
        }
    }
    public boolean isSelected() {
        return state == 1 ;
    }
    public void onSelected() {
    }
}
