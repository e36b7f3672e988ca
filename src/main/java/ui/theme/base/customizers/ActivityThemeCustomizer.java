/*
 * Implemented by activities that supply a style resource for ThemedActivity to add to their theme.
 */
package ui.theme.base.customizers;

public interface ActivityThemeCustomizer {

    int getThemeResId();
}
