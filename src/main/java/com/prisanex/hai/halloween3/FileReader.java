/*
 * Serves a libGDX file handle whose read() opens the path through the Android Context's asset
 * manager and turns an IOException into libGDX's GdxRuntimeException.
 */
package com.prisanex.hai.halloween3;

import android.content.Context;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.GdxRuntimeException;

import java.io.IOException;
import java.io.InputStream;

/**
 * An internal file read from the app's assets, bytes unchanged. The int is not used.
 */
public class FileReader extends FileHandle {

	private Context mContext;

	public FileReader(String path, Context context, int n) {
		super(path, Files.FileType.Internal);
		mContext = context;
	}

	@Override
	public InputStream read() {
		try {
			// Every call opens a new stream, which the caller owns and must close.
			return mContext.getAssets().open(path());
		} catch (IOException e) {
			throw new GdxRuntimeException("Error reading file: " + path(), e);
		}
	}
}
