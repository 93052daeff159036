/*
 * Extracts, builds and reads ZIP archives with java.util.zip. Both extract methods resolve each
 * entry under the target folder and have ensureInsideDir throw when an entry's canonical path
 * falls outside it. Directory entries become folders, and missing parent folders are made before
 * file data is streamed through a 1 MB buffer. zipFiles hands each item to addToZip, which
 * recurses through directories and names entries by their path from that top-level item. Entry
 * names and comments pass through an encode and decode with one decoded charset name before they
 * are returned.
 */
package telraRex.sybeNo.butIde.archive;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import app.ads.codec.ByteDecoder;

public class ZipUtil {
	/** 缓冲区大小 */
	private static final int BUFFER_SIZE = 1048576;

	/**
	 * zip解压
	 *
	 * @param srcFile     zip源文件
	 * @param destDirPath 解压后的目标文件夹
	 * @throws IOException 解压失败时抛出
	 */
	public static void extractZip(File srcFile, String destDirPath) throws IOException {
		// 目标文件夹不存在就创建
		File destDir = new File(destDirPath);
		if (!destDir.exists()) {
			destDir.mkdirs();
		}
		// 开始解压
		ZipFile zipFile = new ZipFile(srcFile);
		Enumeration<?> entries = zipFile.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = (ZipEntry) entries.nextElement();
			// The entry name is joined onto the destination as given; any ".." segments are
			// resolved by the canonical check below.
			String outputFile = destDirPath + File.separator + entry.getName();
			// The string is encoded and decoded with the same charset name, so characters that
			// charset can't represent are replaced.
			outputFile = new String(outputFile.getBytes(ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{})), ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}));
			// Runs before any mkdirs or write, so an entry that fails it stops the whole
			// extraction with an IOException and nothing for it is made on disk.
			ensureInsideDir(destDirPath, new File(outputFile), entry.getName());
			// 如果是文件夹，就创建个文件夹
			if (entry.isDirectory()) {
				new File(outputFile).mkdirs();
				continue;
			}
			InputStream is = zipFile.getInputStream(entry);
			// 如果是文件，就先创建一个文件，然后用io流把内容copy过去
			File targetFile = new File(outputFile);
			// 保证这个文件的父文件夹必须要存在
			if (!targetFile.exists()) {
				File parentDir = targetFile.getParentFile();
				if (!parentDir.exists()) {
					parentDir.mkdirs();
				}
				targetFile.createNewFile();
			}
			// 将压缩文件内容写入到这个文件中
			OutputStream fos = new FileOutputStream(targetFile);
			int len;
			byte[] buf = new byte[BUFFER_SIZE];
			while ((len = is.read(buf)) > 0) {
				fos.write(buf, 0, len);
			}
			// 关流顺序，先打开的先关闭
			is.close();
			fos.close();
		}
	}

	/**
	 * 解压zip包指定文件
	 *
	 * @param file      zip源文件
	 * @param outputDir 解压后的目标文件夹
	 * @param fileName  条目名称中需包含的文字
	 * @return 解压出的文件列表
	 * @throws IOException 解压失败时抛出
	 */
	public static ArrayList<File> extractZipMatching(File file, String outputDir, String fileName) throws IOException {
		// Extracts only entries whose name contains fileName as a substring. For example, "res/"
		// matches both "res/a.png" and "lib/res/b.xml", and an empty fileName matches every entry.
		// The result lists written files only, not folders.
		ArrayList<File> fileList = new ArrayList<File>();
		File of = new File(outputDir);
		if (!of.exists()) {
			// mkdir makes just the last level, so outputDir's parent must already exist; deeper
			// folders are made for each entry below.
			of.mkdir();
		}
		ZipFile zipFile = new ZipFile(file);
		Enumeration<?> entries = zipFile.entries();
		while (entries.hasMoreElements()) {
			ZipEntry entry = (ZipEntry) entries.nextElement();
			if (entry.getName().contains(fileName)) {
				String outputFile = outputDir + File.separator + entry.getName();
				outputFile = new String(outputFile.getBytes(ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{})), ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}));
				ensureInsideDir(outputDir, new File(outputFile), entry.getName());
				// 文件夹条目只创建目录
				if (entry.isDirectory()) {
					new File(outputFile).mkdirs();
					continue;
				}
				InputStream in = zipFile.getInputStream(entry);
				File te = new File(outputFile);
				if (!te.exists()) {
					File parentDir = te.getParentFile();
					if (!parentDir.exists()) {
						parentDir.mkdirs();
					}
					te.createNewFile();
				}
				OutputStream out = new FileOutputStream(te);
				byte[] buf = new byte[BUFFER_SIZE];
				int len = 0;
				while ((len = in.read(buf)) > 0) {
					out.write(buf, 0, len);
				}
				in.close();
				out.close();
				fileList.add(te);
			}
		}
		return fileList;
	}

	/**
	 * Compares canonical paths, so links and ".." are resolved first. The target must equal the
	 * base or start with the base plus a separator. With base "/data/out", "/data/out/a.txt"
	 * passes, while "/data/outside/a.txt" and "/data/out/../x" (which becomes "/data/x") throw.
	 */
	private static void ensureInsideDir(String dirPath, File target, String entryName) throws IOException {
		String basePath = new File(dirPath + File.separator).getCanonicalPath();
		String targetPath = target.getCanonicalPath();
		String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
		if (!targetPath.equals(basePath) && !targetPath.startsWith(prefix)) {
			throw new IOException("Entry is outside of the target dir: " + entryName);
		}
	}

	public static void zipFiles(Collection<File> aFiles, File aOutputFile) throws IOException {
		// Each item starts at the archive root with an empty prefix; close() writes the archive's
		// central directory.
		ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(aOutputFile), BUFFER_SIZE));
		for (File item : aFiles) {
			addToZip(item, zip, "");
		}
		zip.close();
	}

	public static void zipFiles(Collection<File> aFiles, File aOutputFile, String aComment) throws IOException {
		// 1.使用输出流打开文件
		ZipOutputStream zip = new ZipOutputStream(new BufferedOutputStream(new FileOutputStream(aOutputFile), BUFFER_SIZE));
		// 2.添加文件条目
		for (File item : aFiles) {
			addToZip(item, zip, "");
		}
		// 3.添加注释
		zip.setComment(aComment);
		// 4.关闭输出流
		zip.close();
	}

	public static String getEntryComment(ZipEntry entry) throws UnsupportedEncodingException {
		String comment = entry.getComment();
		if (comment == null) {
			// Entries without a comment give null here, not an empty string.
			return null;
		}
		comment = new String(comment.getBytes(ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{})), ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}));
		return comment;
	}

	public static Enumeration<?> entries(File aInputFile) throws IOException {
		// 新建一个zip文件,读对象
		// 打开zip文件读入内存
		ZipFile zf = new ZipFile(aInputFile);
		// 获取所有的文件条目
		return zf.entries();
	}

	private static void addToZip(File aItem, ZipOutputStream aZipOut, String aRoot) throws IOException {
		// A blank root gives just the item's name; otherwise root, separator, name. A folder
		// "docs" holding "a.txt" gives the entry "docs/a.txt" on Unix, and a top-level "x.txt"
		// gives "x.txt".
		String currentFile = aRoot + (((aRoot.trim()).length() == 0) ? "" : File.separator) + aItem.getName();
		String zipFile = new String(currentFile.getBytes(ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{})), ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}));
		// Directories add no entry of their own, so an empty folder leaves nothing in the archive.
		if (aItem.isDirectory()) {
			File[] lListFiles = aItem.listFiles();
			for (File lItem : lListFiles) {
				addToZip(lItem, aZipOut, zipFile);
			}
		} else {
			// 创建一个缓冲区
			byte[] buffer = new byte[BUFFER_SIZE];
			// 以只读的方式打开文件
			BufferedInputStream in = new BufferedInputStream(new FileInputStream(aItem), BUFFER_SIZE);
			// 创建zip实体
			ZipEntry ze = new ZipEntry(zipFile);
			// 放入zip文件中
			aZipOut.putNextEntry(ze);

			int read = 0;
			while ((read = in.read(buffer)) != -1) {
				// 写到输出流
				aZipOut.write(buffer, 0, read);
			}
			in.close();
			// 强制更新到硬盘
			aZipOut.flush();
			// 关闭当前条目
			aZipOut.closeEntry();
		}
	}

	public static ArrayList<String> listEntryNames(File aInputFile) throws IOException {
		ArrayList<String> list = new ArrayList<String>();
		Enumeration<?> entries = entries(aInputFile);
		while (entries.hasMoreElements()) {
			ZipEntry entry = (ZipEntry) entries.nextElement();
			// getEntryName has already done the charset round trip, and it is applied once more
			// here.
			list.add(new String(getEntryName(entry).getBytes(ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{})), ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{})));
		}
		return list;
	}

	public static String getEntryName(ZipEntry aEntry) throws UnsupportedEncodingException {
		String fileName = aEntry.getName();
		fileName = new String(fileName.getBytes(ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{})), ByteDecoder.decode(new byte[]{}, (byte) 73, new byte[]{}));
		return fileName;
	}

}
