// Stands in for lzy ImagePicker ImageItem: one picked image, as a file path.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    public String path;
}
