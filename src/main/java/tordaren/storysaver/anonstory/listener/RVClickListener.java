package tordaren.storysaver.anonstory.listener;

/**
 * A tap on a list item, by position.
 */
public interface RVClickListener {
    /**
     * The holder's adapter position at the moment of the tap.
     */
    void onClick(int position);
}
