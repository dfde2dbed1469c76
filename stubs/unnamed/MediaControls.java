// Stands in for the generated message that MediaControlsDelegate builds: four changes that take no value.
package unnamed;

public interface MediaControls {
    void firstAction();

    void secondAction();

    void thirdAction();

    void fourthAction();
}
