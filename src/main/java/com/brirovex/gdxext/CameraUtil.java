/*
 * Holds one viewport and one camera in static fields for shared access.
 */
package com.brirovex.gdxext;

import com.badlogic.gdx.graphics.Camera;
import com.badlogic.gdx.utils.viewport.Viewport;

public class CameraUtil {
    public static Viewport viewport;
    public static Camera camera;
}
