// Stand-in for simple-crop-image-lib's CropImage screen, which no registry here serves. It crops
// without asking: the image at "image-path" is cut to the largest centred aspectX:aspectY part and
// saved as JPEG at "image-path1" (or over "image-path" when no second path is given). The result
// is RESULT_OK with "image-path" naming the saved file, or RESULT_CANCELED when the image cannot
// be read or written.
package eu.janmuller.android.simplecropimage;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.FileOutputStream;
import java.io.IOException;

public class CropImage extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String inputPath = getIntent().getStringExtra("image-path");
        String outputPath = getIntent().getStringExtra("image-path1");
        if (outputPath == null) {
            outputPath = inputPath;
        }
        Bitmap image = BitmapFactory.decodeFile(inputPath);
        if (image == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        int width = image.getWidth();
        int height = image.getHeight();
        int aspectX = getIntent().getIntExtra("aspectX", width);
        int aspectY = getIntent().getIntExtra("aspectY", height);
        int cropWidth = width;
        int cropHeight = width * aspectY / aspectX;
        if (cropHeight > height) {
            cropHeight = height;
            cropWidth = height * aspectX / aspectY;
        }
        Bitmap cropped = Bitmap.createBitmap(image, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
        try (FileOutputStream out = new FileOutputStream(outputPath)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra("image-path", outputPath));
        finish();
    }
}
