/*
 * Holds the single ScreenPopup, created when this class is first loaded.
 */
package sdk.core.popup;

class ScreenPopupHolder {
    /**
     * Field that getInstance returns on every call.
     */
    static ScreenPopup INSTANCE = new ScreenPopup();
    
    private ScreenPopupHolder() {}
}
