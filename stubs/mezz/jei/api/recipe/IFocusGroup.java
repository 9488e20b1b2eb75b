// Plain stand-in of JEI's IFocusGroup.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
