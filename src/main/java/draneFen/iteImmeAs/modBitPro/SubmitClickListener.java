/*
 * On click, submits the input field's current text to its owner, then dismisses the owner unless
 * its keepOpen flag is set.
 */
package draneFen.iteImmeAs.modBitPro;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {
    final laLockCustom owner;

    SubmitClickListener(laLockCustom laLockCustom) {
        this.owner = laLockCustom;
    }

    @Override
    public void onClick(View view) {
        this.owner.submit(this.owner.inputField.getText().toString());
        if (!this.owner.keepOpen) {
            this.owner.dismiss();
        }
    }
}
