/*
 * Deletes a single file, or a whole directory tree from the bottom up, and reports success as a
 * boolean. deleteFolder checks whether the path is a file or a directory and passes it to
 * deleteFile or deleteDirectory. deleteDirectory walks the listing, calling deleteFile for files
 * and itself for subdirectories, and stops at the first failure. The instance fields file and flag
 * are shared scratch state that every call overwrites, including the nested recursive calls.
 */
package com.brarador.util;

import java.io.File;

public class FileOperatorUtil_fly {
	private File file;
	private boolean flag;
	private static String matches = "[A-Za-z]:\\\\[^:?\"><*]*";

	/**
	 * 删除指定文件
	 *
	 * @param filePath
	 *            要删除的文件路径名
	 * @return 如果成功删除文件则返回true, 否则返回false
	 */
	public boolean deleteFile(String filePath) {
		flag = false;
		file = new File(filePath);
		if (file.isFile() && file.exists()) {
			flag = file.delete();
		}
		return flag;
	}

	/**
	 * 删除指定目录（文件夹）以及目录下的文件
	 * 
	 * @param dirPath
	 *            要删除的目录的文件路径
	 * @return 如果目录删除成功则返回true,否则返回false
	 */
	public boolean deleteDirectory(String dirPath) {
		// 如果dirPath不以文件分割符结尾，自动添加文件分割符
		String dirPathAll = "";
		// A trailing separator is appended before the File is built, so "/a/b" becomes "/a/b/"
		// while "/a/b/" is left unchanged.
		if (!dirPath.endsWith(File.separator)) {
			dirPathAll = dirPath + File.separator;
		} else {
			dirPathAll = dirPath;
		}
		File dirFile = new File(dirPathAll);
		// 如果dir对应的文件不存在，或者不是一个目录，则退出
		if (!dirFile.exists() || !dirFile.isDirectory()) {
			return false;
		}
		flag = true;
		// 删除文件夹中的所有文件包括子目录
		File[] files = dirFile.listFiles();
		for (int i = 0; i < files.length; i++) {
			// 删除子文件
			if (files[i].isFile()) {
				flag = deleteFile(files[i].getAbsolutePath());
				if (!flag) {
					break;
				}
			}
			// 删除子目录
			else {
				flag = deleteDirectory(files[i].getAbsolutePath());
				if (!flag) {
					break;
				}
			}
		}
		// The directory itself is removed only after all its children are gone, because
		// File.delete fails on a non-empty directory.
		if (!flag) {
			return false;
		}
		// 删除当前目录
		if (dirFile.delete()) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * 删除文件或文件夹
	 *
	 * @param folderPath
	 *            文件夹完整绝对路径
	 */
	public boolean deleteFolder(String folderPath) {
		flag = false;
		file = new File(folderPath);
		if (!file.exists()) {
			return flag;
		} else {
			if (file.isFile()) {
				// 为文件时调用删除文件方法
				return deleteFile(folderPath);
			} else {
				// 为目录时调用删除目录方法
				return deleteDirectory(folderPath);
			}
		}
	}
}
