// Stand-in for the game engine's text-input box (the engine's own class; only ImeEditText,
// SubmitClickListener and ResetRunnable use it): the container view with the input field that
// hands the typed text to the engine's native side, which is not part of this repository.
package draneFen.iteImmeAs.modBitPro;

import android.view.View;
import android.widget.EditText;

class laLockCustom {
    /** The box the engine has open. */
    static laLockCustom beDo;

    EditText inputField;
    /** The box stays open after a submit. */
    boolean keepOpen;
    private View inputContainer;
    private String imeActionLabel;
    /** The last text handed to the engine. */
    String submitted;

    laLockCustom(View inputContainer, EditText inputField) {
        this.inputContainer = inputContainer;
        this.inputField = inputField;
    }

    void prepareImeAction() {
        imeActionLabel = null;
    }

    void setImeActionLabel(String label) {
        imeActionLabel = label;
    }

    View getInputContainer() {
        return inputContainer;
    }

    void submit(String text) {
        submitted = text;
    }

    void dismiss() {
        inputContainer.setVisibility(View.GONE);
    }
}
