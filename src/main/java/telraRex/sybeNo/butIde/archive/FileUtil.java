/*
 * Collects the files found under a directory tree and copies files on local storage.
 * listFilesRecursive adds to a static list that lasts between calls, so refreshFileList clears it
 * before a new walk. listFilesIteratively builds a fresh list each call by using a queue of
 * directories. copyDirectory rebuilds a tree by recursing into subdirectories, and
 * copyFileToExternalStorage copies one file into a folder under the external storage root under a
 * new name. Both copy methods catch and log their exceptions rather than throwing them.
 */
package telraRex.sybeNo.butIde.archive;

import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedList;

import app.ads.codec.ByteDecoder;

import zenriVio.vxhup.text.DebugLog;

public class FileUtil {
	private static final String LOG_TAG = ByteDecoder.decode(new byte[]{}, (byte) -57, new byte[]{});
	/**
	 * Every listFilesRecursive call adds to this one list and returns it, so callers get the same
	 * object, and two walks without a clear list each file twice.
	 */
	private static ArrayList<File> fileList = new ArrayList<File>();

	/**
	 * Walks depth first: a directory is recursed into and a plain file is appended. Null comes
	 * back only when the top-level path can't be listed (not a directory, or an I/O error); a null
	 * from a nested call is ignored.
	 */
	public static ArrayList<File> listFilesRecursive(String filePath) {
		if (fileList == null) {
			fileList = new ArrayList<File>();
		}
		File file = new File(filePath);
		File[] files = file.listFiles();
		if (files == null) {
			return null;
		}
		for (int i = 0; i < files.length; i++) {// 遍历目录下所有的文件
			if (files[i].isDirectory()) {// 判断是否文件夹
				listFilesRecursive(files[i].getAbsolutePath());// 递归文件夹！
			} else {
				fileList.add(files[i]);// 如果不是文件夹就加入列表
			}
		}
		return fileList;
	}

	/**
	 * Walks breadth first: `list` is a queue of pending directories and `found` collects files, so
	 * the top-level files come first and then each deeper level in turn. Every file path is also
	 * printed.
	 */
	public static LinkedList<File> listFilesIteratively(String filePath) {
		LinkedList<File> list = new LinkedList<>();
		LinkedList<File> found = new LinkedList<>();

		File file = new File(filePath);
		// The root must be a listable directory, since `files` is used here without a null check;
		// subdirectories that can't be listed are skipped below.
		File[] files = file.listFiles();
		for (int i = 0; i < files.length; i++) {// 遍历目录下所有的文件
			if (files[i].isDirectory()) {// 判断是否文件夹
				list.add(files[i]);
			} else {
				System.out.println(files[i].getAbsolutePath());
				found.add(files[i]);
			}
		}
		while (!list.isEmpty()) {
			File current = list.removeFirst();
			if (current.isDirectory()) {
				File[] children = current.listFiles();
				if (null == children) {
					continue;
				}
				for (int j = 0; j < children.length; j++) {// 遍历目录下所有的文件
					if (children[j].isDirectory()) {// 判断是否文件夹
						list.add(children[j]);
					} else {
						System.out.println(children[j].getAbsolutePath());
						found.add(children[j]);
					}
				}
			} else {
				System.out.println(current.getAbsolutePath());
			}
		}
		return found;
	}

	// 复制文件夹
	public static void copyDirectory(String sourceDir, String targetDir) {
		// Each child path gets a separator only when sourceDir lacks a trailing one, so "/a" and
		// "/a/" both give "/a/x". Files are streamed through a 5120-byte buffer, and directories
		// recurse with paths joined by a decoded string.
		String[] filePath = null;

		try {
			// 新建目标目录
			(new File(targetDir)).mkdirs();
			// 获取源文件夹当前下的文件或目录
			filePath = (new File(sourceDir)).list();
			for (int i = 0; i < filePath.length; i++) {
				String separator = File.separator;
				File file;
				if (sourceDir.endsWith(separator)) {
					file = new File(sourceDir + filePath[i]);
				} else {
					file = new File(sourceDir + separator + filePath[i]);
				}
				if (file.isFile()) {
					FileInputStream in = new FileInputStream(file);
					// The target name is targetDir, then the decoded joiner, then the source
					// file's name.
					FileOutputStream out = new FileOutputStream(targetDir + ByteDecoder.decodeKeyFirst((byte) -57, new byte[]{}, new byte[]{}) + file.getName());
					byte[] buffer = new byte[5120];
					int len;
					while ((len = in.read(buffer)) != -1) {
						out.write(buffer, 0, len);
					}
					out.flush();
					out.close();
					in.close();
				}
				if (file.isDirectory()) {
					// 递归复制子目录
					copyDirectory(sourceDir + ByteDecoder.decodeKeyFirst((byte) -57, new byte[]{}, new byte[]{}) + filePath[i], targetDir + ByteDecoder.decodeKeyFirst((byte) -57, new byte[]{}, new byte[]{}) + filePath[i]);
				}
			}

		} catch (Exception e) {
			System.out.println(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -57));
			// An exception stops the rest of this level's loop; parent levels carry on with their
			// next entries.
			DebugLog.log(LOG_TAG, e.getMessage());
		}
	}

	/**
	 * @param path        源文件信息
	 * @param packageName 文件路径信息
	 * @param fileName    目标文件名（不含扩展名）
	 */
	public static void copyFileToExternalStorage(String path, String packageName, String fileName) {
		try {
			// Copies only when the storage state equals a decoded value. packageName is appended
			// straight onto the root's canonical path, so it must start with its own separator.
			if (Environment.getExternalStorageState().equals(ByteDecoder.decode(new byte[]{}, (byte) -57, new byte[]{}))) {
				// 获取SD卡路径
				File file = new File(Environment.getExternalStorageDirectory().getCanonicalPath() + packageName);
				if (!file.exists()) {
					file.mkdirs();
				}
				File f = new File(path);
				String fileNameT = f.getName();
				// The new name is fileName plus the tail of the source name from the last match of
				// a decoded marker. If there is no match, lastIndexOf gives -1, substring throws,
				// and the catch below logs it.
				fileNameT = fileName + fileNameT.substring(fileNameT.lastIndexOf(ByteDecoder.decodeKeyLast(new byte[]{}, new byte[]{}, (byte) -57)), fileNameT.length());
				if (f.exists()) {
					InputStream in = new FileInputStream(f.getCanonicalPath());
					FileOutputStream fos = new FileOutputStream(file.getCanonicalPath() + File.separator + fileNameT);
					byte[] buffer = new byte[1444];
					int len = 0;
					int temp = 0;
					while ((len = in.read(buffer)) != -1) {
						// Prints a running total of bytes; with full reads, a 3000-byte file
						// prints 1444, 2888 and then 3000.
						temp += len;
						System.out.println(temp);
						fos.write(buffer, 0, len);
					}
					in.close();
				}

			}
		} catch (Exception e) {
			System.out.println(ByteDecoder.decode(new byte[]{}, (byte) -57, new byte[]{}));
			DebugLog.log(LOG_TAG, e.getMessage());
		}

	}

	/**
	 * 刷新文件列表
	 */
	public static ArrayList<File> refreshFileList(String filePath) {
		// Empties the shared list first so the result holds only this walk's files.
		fileList.clear();
		return listFilesRecursive(filePath);
	}
}
