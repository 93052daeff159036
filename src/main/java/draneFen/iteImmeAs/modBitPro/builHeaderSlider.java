/*
 * Static helpers that wrap event data in task objects and hand them to robProj.post. The class
 * also keeps a lazily created list of Runnables that runPendingTasks runs in insertion order. The
 * four native methods take the same argument shapes as the four post methods.
 */
package draneFen.iteImmeAs.modBitPro;

import java.util.ArrayList;

public class builHeaderSlider {
    private static ArrayList<Runnable> pendingTasks;

    public static void postSimpleEvent(String str, int i) {
        robProj.post(new SliderCoTask(str, i));
    }

    public static void addPendingTask(Runnable runnable) {
        // The list is created on the first add; before that, remove and run do nothing.
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        pendingTasks.add(runnable);
    }

    public static void removePendingTask(Runnable runnable) {
        ArrayList<Runnable> arrayList = pendingTasks;
        if (arrayList != null) {
            arrayList.remove(runnable);
        }
    }

    public static void postFullEvent(String str, int i, int i2, boolean z, float f, boolean z2) {
        robProj.post(new SliderPlacementTask(str, i, i2, z, f, z2));
    }

    public static void postFloatEvent(String str, int i, int i2, float f, boolean z) {
        robProj.post(new SliderSolutionTask(str, i, i2, f, z));
    }

    public static void postTimedEvent(String str, int i) {
        robProj.post(new BracketHierRunnable(str, i));
    }

    public static void runPendingTasks() {
        ArrayList<Runnable> arrayList = pendingTasks;
        if (arrayList != null) {
            // The size is read once, so a task added while the loop runs is not run in this pass.
            int size = arrayList.size();
            for (int i = 0; i < size; i++) {
                pendingTasks.get(i).run();
            }
        }
    }

    static native void coPlacementSub(String str, int i, int i2, boolean z, float f, boolean z2);

    static native void coLibr(String str, int i);

    static native void solutionImmediate(String str, int i, int i2, float f, boolean z);

    static native void bracketHierLi(String str, int i);
}
