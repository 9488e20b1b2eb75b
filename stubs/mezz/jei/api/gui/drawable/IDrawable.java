// Plain stand-in of JEI's IDrawable.
package mezz.jei.api.gui.drawable;

public interface IDrawable {
  int getWidth();
}
