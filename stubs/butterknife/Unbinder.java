// Stand-in for ButterKnife's Unbinder: releases what a binding bound.
package butterknife;

public interface Unbinder {
    void unbind();
}
