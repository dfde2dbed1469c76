/*
 * Int-indexed array of scheduler workers that grows on write. Reads past the end return null, and
 * a write past the end copies every slot into a larger array, which is then published through a
 * volatile field.
 */
package unnamed;

import kotlinx.coroutines.scheduling.CoroutineScheduler;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class GrowableAtomicArray {

    /**
     * Volatile, so other threads see the replacement array once set() assigns it.
     */
    private volatile AtomicReferenceArray<Object> array;

    public GrowableAtomicArray(int initialCapacity) {
        this.array = new AtomicReferenceArray<Object>(initialCapacity);
    }

    /**
     * Returns capacity, with null slots counted.
     */
    public final int size() {
        return this.array.length();
    }

    public final Object get(int index) {
        AtomicReferenceArray<Object> currentArray = this.array;
        if (index < currentArray.length()) {
            return currentArray.get(index);
        }
        return null;
    }

    public final void set(int index, CoroutineScheduler.Worker worker) {
        AtomicReferenceArray<Object> currentArray = this.array;
        int currentLength = currentArray.length();
        if (index < currentLength) {
            currentArray.set(index, worker);
            return;
        }
        // Grows to at least double. At length 4, index 5 gives max(6, 8) = 8 and index 20 gives
        // 21; from length 0 it grows to exactly index + 1.
        int newLength = Math.max(index + 1, currentLength * 2);
        AtomicReferenceArray<Object> newArray = new AtomicReferenceArray<Object>(newLength);
        for (int i = 0; i < currentLength; i++) {
            newArray.set(i, currentArray.get(i));
        }
        newArray.set(index, worker);
        this.array = newArray;
    }
}
