/*
 * Grid of device photos from which the user picks images to send in chat; it also drives the
 * camera and the chat's bottom buttons. enable loads the first page into a GalleryAdapter and adds
 * more pages as the user nears the end. itemClicked keeps an ordered list of selected paths,
 * capped at mMaxNumberOfSelection, and setState switches between a camera button and cancel and
 * upload buttons. Upload compresses the selection on the io scheduler and passes the files to the
 * chat view on the main thread; the compressed copies are recorded so clearTemporaryFiles can
 * delete them later. setChatView must be called before enable or before any selection, since those
 * paths call the chat view.
 */
package com.oblera.android.rocket.chat.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.Toast;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.Single;

import com.commonsware.cwac.cam2.CameraActivity;
import com.commonsware.cwac.cam2.Facing;
import com.commonsware.cwac.cam2.FlashMode;
import com.commonsware.cwac.cam2.FocusMode;
import com.commonsware.cwac.cam2.ZoomStyle;
import com.oblera.android.rocket.R;
import com.oblera.android.rocket.chat.objects.GalleryAndCameraController;
import com.oblera.android.rocket.features.chat.ChatContract;
import com.oblera.android.rocket.rest.model.ads.Images;
import com.oblera.android.rocket.ui.adapters.GalleryAdapter;
import com.oblera.android.rocket.ui.adapters.ItemSelectedCallback;
import com.oblera.android.rocket.utils.ImageUtils;
import com.oblera.android.rocket.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class GalleryGridView extends GridView implements ItemSelectedCallback {

    private final static String SPACE_URL_ENCODED = "%20";
    private static final int PAGE_SIZE = 150;
    /**
     * Delay in milliseconds before updateCameraRoll rebuilds the grid after a capture.
     */
    private static final long TIMEOUT_TO_UPDATE_PHOTOS_LIST = 1500;
    /**
     * Path of the file the camera was told to write; photoTakenOK and photoNotTaken read it after
     * the capture returns.
     */
    private String currentPhotoPath;
    /**
     * Request code passed to startActivityForResult in takePicture.
     */
    public static final int REQUEST_IMAGE_CAPTURE = 50071;

    private static final int STATE_NONE_SELECTED = 1;
    private static final int STATE_SOME_SELECTED = 2;
    private static final String FILE_PREFIX = "file://";

    /**
     * Holds STATE_NONE_SELECTED or STATE_SOME_SELECTED and is written only by setState;
     * itemClicked reads it to avoid rebuilding the buttons on every click.
     */
    private int mState;

    private Button mUploadButton;

    /**
     * When fewer than this many items lie past the last visible position, the next page is loaded.
     */
    private final int mNumberOfInvisibleItemsInTheBottom = 6;
    /**
     * Selected paths in click order; pollLast removes the newest one when the cap is reached.
     */
    private final LinkedList<String> mSelectedImagesPaths = new LinkedList<>();
    /**
     * Absolute paths of compressed copies written by compressImageToFile, kept until
     * clearTemporaryFiles deletes them.
     */
    private final List<String> mCompressedImagesPaths = new ArrayList<>();
    private GalleryAdapter mGalleryAdapter;
    private GalleryAndCameraController mGalleryAndCameraController;
    private ChatContract.View mChatView;
    /**
     * Starts true so onScroll loads nothing until enable has installed the adapter.
     */
    private boolean isLoading = true;
    private int verticalScrollOffset;
    private int mMaxNumberOfSelection = 10;
    /**
     * Holds the upload subscriptions so clear can dispose them; after clear the container still
     * accepts new ones.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public GalleryGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setChatView(ChatContract.View chatView) {
        mChatView = chatView;
    }

    public void setGalleryAndCameraController(GalleryAndCameraController galleryAndCameraController) {
        mGalleryAndCameraController = galleryAndCameraController;
    }

    public void enable() {
        setVisibility(VISIBLE);
        mChatView.clearButtons();

        // Page 0 holds the first PAGE_SIZE photos; getPhotos turns a null result into an empty
        // list.
        mGalleryAdapter = new GalleryAdapter(getContext(), -1, getPhotos(0));
        setAdapter(mGalleryAdapter);
        mGalleryAdapter.setItemSelectedCallback(this);

        // Drops any selection from an earlier session; setState then shows only the camera button.
        mSelectedImagesPaths.clear();

        setState(STATE_NONE_SELECTED);

        isLoading = false;

        setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                if (isLoading) {
                    return;
                }

                // Example: with 150 items loaded and last visible position 145, 150 - 145 = 5 is
                // below 6, so getPhotos is called with 150 and the result is appended. The load
                // runs synchronously on the calling thread.
                if ((getCount() - getLastVisiblePosition()) < mNumberOfInvisibleItemsInTheBottom) {
                    isLoading = true;
                    mGalleryAdapter.addAll(getPhotos(getCount()));
                    isLoading = false;
                }
            }
        });
    }

    /**
     * Hides the grid and removes the chat buttons, but keeps the selection, the adapter and any
     * upload still running.
     */
    public void disable() {
        setVisibility(View.GONE);
        mChatView.clearButtons();
    }

    @Override
    public int computeVerticalScrollOffset() {
        // Records each offset computed by the superclass in verticalScrollOffset as a side effect.
        verticalScrollOffset = super.computeVerticalScrollOffset();
        return verticalScrollOffset;
    }

    /**
     * Only logs the outcome; callers are not told whether the delete failed.
     */
    private void deleteFile(String mCurrentPhotoPath) {
        if (!new File(mCurrentPhotoPath).delete()) {
            timber.log.Timber.d("File %s was NOT deleted", mCurrentPhotoPath);
        } else {
            timber.log.Timber.d("File %s was deleted", mCurrentPhotoPath);
        }
    }

    /**
     * Creates the target file first, then opens the camera writing to it. If createImageFile
     * returns null or throws, no camera opens and currentPhotoPath keeps its earlier value.
     */
    public void takePicture(Fragment fragment) {
        try {
            File f = ImageUtils.getInstance().createImageFile(fragment.getContext());
            if (f != null) {
                currentPhotoPath = f.getAbsolutePath();

                // The result comes back to the fragment's onActivityResult with
                // REQUEST_IMAGE_CAPTURE.
                fragment.startActivityForResult(new CameraActivity.IntentBuilder(fragment.getContext())
                        .skipConfirm()
                        .facing(Facing.BACK)
                        .to(f)
                        .zoomStyle(ZoomStyle.PINCH)
                        .focusMode(FocusMode.CONTINUOUS)
                        .flashMode(FlashMode.AUTO)
                        .updateMediaStore()
                        .build(), REQUEST_IMAGE_CAPTURE);
            }
        } catch (IOException e) {
            timber.log.Timber.e(e, "Problem occurred while creating a file");
        }
    }

    /**
     * Disposes running uploads, so their results and errors no longer reach the chat view or the
     * toast.
     */
    public void clear() {
        compositeDisposable.clear();
    }

    /**
     * Rebuilds the chat's bottom buttons for the given state: a camera button when nothing is
     * selected, otherwise a cancel button and an upload button labelled with the count. Clearing
     * the chat buttons first keeps repeated calls from stacking buttons.
     */
    private void setState(int state) {
        mState = state;

        mChatView.clearButtons();

        if (state == STATE_NONE_SELECTED) {
            ImageButton button = (ImageButton) LayoutInflater.from(getContext()).inflate(R.layout.view_image_button,
                    null, false);
            button.setImageResource(R.drawable.camera);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGalleryAndCameraController.takePicture();
                }
            });
            mChatView.addButtonToChat(button);
        } else {
            Button button = (Button) LayoutInflater.from(getContext()).inflate(R.layout.view_chat_bottom_button,
                    null, false);
            button.setText(R.string.button_cancel);
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clears both the adapter's marks and this view's list, so the two stay in
                    // step.
                    mGalleryAdapter.clearSelection();
                    mGalleryAdapter.notifyDataSetChanged();
                    mSelectedImagesPaths.clear();
                    setState(STATE_NONE_SELECTED);
                }
            });
            mChatView.addButtonToChat(button);

            // A new upload button replaces the old one each time this state is entered.
            // setUploadCount depends on this field, and itemClicked enters this state before it
            // updates the count.
            mUploadButton = (Button) LayoutInflater.from(getContext())
                    .inflate(R.layout.view_chat_bottom_button, null,
                            false);
            setUploadCount();
            mUploadButton.setOnClickListener(view -> {
                // The button stays disabled while a compression runs, so repeated taps don't start
                // repeated uploads.
                view.setEnabled(false);
                // defer calls compressImages only at subscription, so compression runs on an io
                // thread. Success and error are delivered on the main thread, and doFinally
                // re-enables the button in either case.
                Disposable disposable = Single.defer(this::compressImages)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .doFinally(() -> view.setEnabled(true))
                        .subscribe((Consumer<List<File>>) this::onImageCompressionSuccess, this::onImageCompressionError);
                compositeDisposable.add(disposable);
            });
            mChatView.addButtonToChat(mUploadButton);
        }
    }

    /**
     * Compresses each selected path in order and skips any that fail. Example: three selected with
     * one unreadable gives a list of two files. If none succeed, an error is returned, which ends
     * in the error toast.
     */
    private Single<List<File>> compressImages() {
        ArrayList<File> files = new ArrayList<>();
        ArrayList<Images> imagesArrayList = new ArrayList<>();
        for (String path : mSelectedImagesPaths) {
            File compressImageToFile = compressImageToFile(path.toString());
            timber.log.Timber.d("compressImageToFile file = %s", compressImageToFile);

            if (compressImageToFile == null) {
                continue;
            }

            timber.log.Timber.d("Adding image file = %s", compressImageToFile);
            files.add(compressImageToFile);

            Images image = new Images();
            image.setUrl(FILE_PREFIX + compressImageToFile.getAbsolutePath());
            imagesArrayList.add(image);
        }

        if (imagesArrayList.isEmpty()) {
            return Single.error(new Throwable("Couldn't create file"));
        }

        return Single.just(files);
    }

    /**
     * Runs on the main thread and passes the compressed files to the chat view to send.
     */
    private void onImageCompressionSuccess(List<File> compressImageFiles) {
        mChatView.sendUserMessage(compressImageFiles);
    }

    /**
     * Every failure, including nothing compressed, shows the same generic toast, and the throwable
     * is not logged.
     */
    private void onImageCompressionError(Throwable throwable) {
        Toast.makeText(getContext(), R.string.error_occurred, Toast.LENGTH_SHORT).show();
    }

    private File compressImageToFile(String path) {
        File file = ImageUtils.getInstance().compress(path, 720, Bitmap.CompressFormat.JPEG, 65, 0);

        if(file == null)
            return null;

        try {
            // Keep track in case we need to delete after
            mCompressedImagesPaths.add(file.getAbsolutePath());

            return new File(new URI(FILE_PREFIX + file.getAbsolutePath().replaceAll(" ", SPACE_URL_ENCODED)));
        } catch (URISyntaxException e) {
            timber.log.Timber.e(e, "Error compressing file %s", path);
            return null;
        }
    }

    /**
     * Iterate over stored path files and delete them.
     * Clean the list afterwards.
     */
    public void clearTemporaryFiles() {
        if(mCompressedImagesPaths.isEmpty()) {
            return;
        }

        for(String compressedImagePath : mCompressedImagesPaths) {
            deleteFile(compressedImagePath);
        }

        // Paths are dropped even when a delete fails, so a failed file is not retried.
        mCompressedImagesPaths.clear();
    }

    @Override
    public void itemClicked(String itemPath, boolean isSelected) {
        if (isSelected) {
            if (mSelectedImagesPaths.size() == mMaxNumberOfSelection) {
                String pollLast = mSelectedImagesPaths.pollLast();
                mGalleryAdapter.deselectItem(pollLast);
            }
            mSelectedImagesPaths.addLast(itemPath);
        } else {
            mSelectedImagesPaths.remove(itemPath);
        }

        if (mSelectedImagesPaths.size() > 0) {
            if (mState == STATE_NONE_SELECTED) {
                setState(STATE_SOME_SELECTED);
            }

            setUploadCount();
        } else {
            // Reaching zero selected restores the camera button.
            setState(STATE_NONE_SELECTED);
        }
    }

    /**
     * The count both picks the plural form and fills the format argument; mUploadButton must
     * already be set by setState.
     */
    private void setUploadCount() {
        mUploadButton.setText(getResources().getQuantityString(R.plurals.button_upload,
                mSelectedImagesPaths.size(),
                mSelectedImagesPaths.size()));
    }

    /**
     * After a successful capture, sends the file to the media scanner and rebuilds the grid after
     * TIMEOUT_TO_UPDATE_PHOTOS_LIST.
     */
    public void photoTakenOK() {
        addImageToDeviceGallery(currentPhotoPath);
        updateCameraRoll();
    }

    private void addImageToDeviceGallery(String imageFilePath) {
        Uri fileUri = Uri.fromFile(new File(imageFilePath));
        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, fileUri);
        getContext().sendBroadcast(mediaScanIntent);
    }

    public void photoNotTaken() {
        // Deletes the file prepared by takePicture when no photo was kept. currentPhotoPath is not
        // reset, so a second call targets the same path.
        if (currentPhotoPath != null) {
            deleteFile(currentPhotoPath);
        }
    }

    private List<GalleryImage> getPhotos(int page) {
        List<GalleryImage> images = Utils.getInstance().getPhotos(PAGE_SIZE, page);
        return images == null ? new ArrayList<GalleryImage>() : images;
    }

    private void updateCameraRoll() {
        // Rebuild the adapter after a delay so the newly taken photo is listed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Unlike enable, this does not clear mSelectedImagesPaths or reset the chat
                // buttons.
                mGalleryAdapter = new GalleryAdapter(getContext(), -1, getPhotos(0));
                mGalleryAdapter.setItemSelectedCallback(GalleryGridView.this);
                setAdapter(mGalleryAdapter);
            }
        }, TIMEOUT_TO_UPDATE_PHOTOS_LIST);
    }

    public void setMaxNumberOfSelection(int max) {
        mMaxNumberOfSelection = max;
    }

    /**
     * Returns the live list, not a copy, so changes made through it change the selection.
     */
    public List<String> getSelectedImagesPath() {
        return mSelectedImagesPaths;
    }
}
