/*
 * Holds one mutable static integer identifier that other code reads.
 */
package unnamed;

public abstract class ViewTreeIds {
    
    public static int view_tree_lifecycle_owner = 2131296872;
    
}
