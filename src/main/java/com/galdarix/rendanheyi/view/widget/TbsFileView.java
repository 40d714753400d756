/*
 * Shows one file at a time inside this frame, trying three ways in order: the X5 TbsReaderView, a
 * local PdfRenderer for PDFs, then a text panel with the file name and a note. displayFile starts
 * by tearing down what was shown before. onStopDisplay, also run on detach, stops the reader,
 * closes the PDF renderer and its descriptor, and removes every child view. readerView,
 * pdfRenderer and pdfDescriptor hold what must be released, and pdfPage is the PDF page on screen.
 */
package com.galdarix.rendanheyi.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Shows a document (pdf, ppt, pptx …) in place. It opens the file with Tencent's TbsReaderView
 * when an X5 core is installed and its reader can open that type; otherwise a PDF is drawn page by page with PdfRenderer
 * (a tap shows the next page), and any other file is shown by its name.
 */
public class TbsFileView extends FrameLayout {
    private static final String TAG = "TbsFileView";

    /**
     * Used for the X5 calls and the cache directory; the page and text views are made with
     * getContext() instead.
     */
    private Context readerContext;
    private TbsReaderView readerView;
    private PdfRenderer pdfRenderer;
    private ParcelFileDescriptor pdfDescriptor;
    private int pdfPage;

    public TbsFileView(Context context) {
        this(context, null);
    }

    public TbsFileView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TbsFileView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readerContext = context;
    }

    /** The context the reader is made with (the activity). */
    public void setContext(Context context) {
        // A null argument is ignored and the earlier context stays in use.
        if (context != null) {
            readerContext = context;
        }
    }

    /** Shows the file in place of what was shown before. */
    public void displayFile(File file) {
        // Released before any path is tried, so neither a success nor a failure leaves the old
        // view or renderer behind.
        onStopDisplay();
        if (file == null || !file.isFile()) {
            // Covers a null file, a missing path and a directory; the name is empty for null.
            showName(file == null ? "" : file.getName(), "文件不存在");
            return;
        }
        String extension = extensionOf(file);
        if (openWithReader(file, extension)) {
            return;
        }
        // Reached when there is no X5 core, the reader rejects the type, or starting it threw.
        if ("pdf".equals(extension) && openPdf(file)) {
            return;
        }
        showName(file.getName(), "无法预览此文件");
    }

    /** Closes the shown file and empties the view. */
    public void onStopDisplay() {
        if (readerView != null) {
            readerView.onStop();
            readerView = null;
        }
        closePdf();
        removeAllViews();
    }

    @Override
    protected void onDetachedFromWindow() {
        onStopDisplay();
        super.onDetachedFromWindow();
    }

    /**
     * Returns true only after the reader is added and openFile has been called; each false return
     * leaves no reader child behind.
     */
    private boolean openWithReader(File file, String extension) {
        try {
            // Without an installed X5 core the reader can't open anything (and would report the
            // failed core load to Tencent), so it is only made when a core is there.
            if (QbSdk.getTbsVersion(readerContext) <= 0) {
                return false;
            }
            TbsReaderView reader = new TbsReaderView(readerContext, (actionType, args, result) -> {
            });
            // Given the lowercased extension; false means this reader cannot open that type here.
            if (!reader.preOpen(extension, false)) {
                return false;
            }
            // Working directory for the reader, under the app cache and created when absent.
            File temp = new File(readerContext.getCacheDir(), "tbs_reader_temp");
            if (!temp.isDirectory()) {
                temp.mkdirs();
            }
            Bundle bundle = new Bundle();
            bundle.putString(TbsReaderView.KEY_FILE_PATH, file.getAbsolutePath());
            bundle.putString(TbsReaderView.KEY_TEMP_PATH, temp.getAbsolutePath());
            addView(reader, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            reader.openFile(bundle);
            // Kept so onStopDisplay can call onStop on it.
            readerView = reader;
            return true;
        } catch (RuntimeException | LinkageError e) {
            // The X5 reader is not installed or can't start here.
            Log.w(TAG, "TbsReaderView can't open " + file.getName() + ": " + e);
            // LinkageError also catches SDK classes or native libraries that fail to load; this
            // clears a reader added before openFile threw.
            removeAllViews();
            return false;
        }
    }

    private boolean openPdf(File file) {
        try {
            // The descriptor must stay open while the renderer reads from it; closePdf closes
            // both.
            pdfDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            pdfRenderer = new PdfRenderer(pdfDescriptor);
            if (pdfRenderer.getPageCount() == 0) {
                closePdf();
                return false;
            }
            ImageView pageView = new ImageView(getContext());
            pageView.setBackgroundColor(Color.WHITE);
            pageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            pageView.setOnClickListener(v -> {
                if (pdfRenderer != null) {
                    // Taps go forward and wrap: with 3 pages, page 2 goes back to page 0.
                    pdfPage = (pdfPage + 1) % pdfRenderer.getPageCount();
                    showPdfPage(pageView);
                }
            });
            addView(pageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            // Reset because an earlier PDF may have left it on a later page.
            pdfPage = 0;
            showPdfPage(pageView);
            return true;
        } catch (IOException | RuntimeException e) {
            Log.w(TAG, "can't render " + file.getName() + ": " + e);
            // Closes whatever did open and drops an ImageView added before the failure.
            closePdf();
            removeAllViews();
            return false;
        }
    }

    private void showPdfPage(ImageView pageView) {
        PdfRenderer.Page page = pdfRenderer.openPage(pdfPage);
        try {
            // The bitmap is at least as wide as the view and keeps the page's aspect: a 612x792
            // page in a 1080px view gives 1080 x 1397 after integer division, and the Math.max
            // guards keep zero sizes out.
            int width = Math.max(getWidth(), page.getWidth());
            int height = Math.max(1, width * page.getHeight() / Math.max(1, page.getWidth()));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Page content is drawn over a white fill, so unpainted areas show white instead of
            // transparent.
            bitmap.eraseColor(Color.WHITE);
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            pageView.setImageBitmap(bitmap);
        } finally {
            // PdfRenderer allows one open page at a time, so the page is closed even if rendering
            // throws.
            page.close();
        }
    }

    private void closePdf() {
        if (pdfRenderer != null) {
            // The renderer is closed before the descriptor it reads from.
            pdfRenderer.close();
            pdfRenderer = null;
        }
        if (pdfDescriptor != null) {
            try {
                pdfDescriptor.close();
            } catch (IOException ignored) {
            }
            pdfDescriptor = null;
        }
    }

    private void showName(String name, String note) {
        TextView text = new TextView(getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.WHITE);
        text.setBackgroundColor(Color.DKGRAY);
        text.setText(name + "\n" + note);
        addView(text, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private static String extensionOf(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        // The text after the last dot, lowercased: "Report.Final.PDF" gives "pdf"; no dot, or a
        // trailing dot, gives "".
        return dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
