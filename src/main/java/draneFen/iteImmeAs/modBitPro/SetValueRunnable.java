/*
 * When run, reads the item's index from the binding at that moment, not at construction, and
 * passes the stored text to hashRefControl.setValue under the owner's id.
 */
package draneFen.iteImmeAs.modBitPro;

class SetValueRunnable implements Runnable {
    final ValueBinding holder;
    final String text;

    SetValueRunnable(ValueBinding holder, String text) {
        this.holder = holder;
        this.text = text;
    }

    @Override
    public void run() {
        int index = holder.item.index;
        hashRefControl.setValue(holder.owner.id, text, index);
    }
}
