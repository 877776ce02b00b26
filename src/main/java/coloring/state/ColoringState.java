package coloring.state;

/**
 * The picture position the colouring book is opened for, shared between the list that picks it
 * and the colouring screen.
 */
public class ColoringState {
    private static final ColoringState instance = new ColoringState();

    private int selectedPosition;

    public static ColoringState getInstance() {
        return instance;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
