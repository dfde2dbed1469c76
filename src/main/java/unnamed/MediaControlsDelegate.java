/*
 * A builder that forwards four actions to a MediaControls message. Each method calls ensureMutable
 * before acting on target, which is cast to MediaControls.
 */
package unnamed;

public final class MediaControlsDelegate extends GeneratedMessageLiteBuilder {

    public MediaControlsDelegate(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public final void firstAction() {
        ensureMutable();
        ((MediaControls) this.target).firstAction();
    }

    public final void secondAction() {
        ensureMutable();
        ((MediaControls) this.target).secondAction();
    }

    public final void thirdAction() {
        ensureMutable();
        ((MediaControls) this.target).thirdAction();
    }

    public final void fourthAction() {
        ensureMutable();
        ((MediaControls) this.target).fourthAction();
    }
}
