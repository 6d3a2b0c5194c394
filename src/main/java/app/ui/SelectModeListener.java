/*
 * The boolean passed in is the order activity's manage mode, read after it changed.
 */
package app.ui;

/**
 * 用于监听选择模式的变化
 */
public interface SelectModeListener {
    void onSelectModeChanged(boolean mode);
}
