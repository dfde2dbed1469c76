/*
 * Carries one MeasurementRecord with a time and a flag to an EventController, for running later
 * wherever this Runnable is posted.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int mode;
    public final MeasurementRecord record;
    public final long time;
    public final boolean flag;
    public final EventController controller;

    public DeferredRunnable(EventController controller, MeasurementRecord record, long time, boolean flag, int mode) {
        this.mode = mode;
        this.record = record;
        this.time = time;
        this.flag = flag;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // Every mode value takes the same steps: prepare is called on the record first, then
        // process with the stored time and flag.
        switch (this.mode) {
            case 0:
                EventController eventController = this.controller;
                MeasurementRecord measurementRecord = this.record;
                eventController.prepare(measurementRecord);
                eventController.process(measurementRecord, this.time, this.flag);
                return;
            default:
                EventController otherController = this.controller;
                MeasurementRecord otherRecord = this.record;
                otherController.prepare(otherRecord);
                otherController.process(otherRecord, this.time, this.flag);
                return;
        }
    }
}
