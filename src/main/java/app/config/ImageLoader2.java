/*
 * Contract for filling an ImageView using a string argument.
 */
package app.config;

import android.widget.ImageView;

public interface  ImageLoader2  {

    abstract  void loadImage(ImageView  imageView,String str);

}
