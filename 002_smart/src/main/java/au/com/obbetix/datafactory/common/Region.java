package au.com.obbetix.datafactory.common;

/**
 * A region of the repositories that a build can be limited to. The FNA build covers every
 * region at once and names none.
 */
public class Region {
}
