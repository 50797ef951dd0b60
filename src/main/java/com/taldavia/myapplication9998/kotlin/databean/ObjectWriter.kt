/*
 * Stores one object per file in the app's private files directory using Java serialization and
 * reads it back. write serializes into memory first and then writes the bytes to the named file,
 * and read deserializes that file's contents. The two methods share no state. Both catch every
 * exception without rethrowing it.
 */
package com.taldavia.myapplication9998.kotlin.databean

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

 class ObjectWriter {

    /**
     * 通过IO读取对象
     * @param context
     * @param fileName
     * @return
     */
    fun read(context: Context, fileName: String?): Any? {
        // Stays null when the file is missing or cannot be deserialized, because the catch below
        // discards the exception.
        var result: Any? = null
        try {
            //创建输入流读取文件
            val file = File(context.filesDir, fileName)
            FileInputStream(file).use { fileInputStream ->
                //创建对象流读取数据
                val objectInputStream = ObjectInputStream(fileInputStream)
                //进行读操作
                result = objectInputStream.readObject()
                //关闭IO流
                fileInputStream.close()
                objectInputStream.close()
            }
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 通过IO写对象
     * @param context
     * @param obj
     * @param fileName
     */
    fun write(context: Context, obj: Any?, fileName: String?) {
        try {
            //写对象，把对象转换为字节数组
            val byteArrayOutputStream = ByteArrayOutputStream()
            // Serializing fully into memory before opening the file means a serialization failure
            // throws before FileOutputStream opens the file, so an existing file is not truncated.
            val objectOutputStream = ObjectOutputStream(byteArrayOutputStream)
            //这一句  必须要
            objectOutputStream.writeObject(obj)
            objectOutputStream.flush()
            objectOutputStream.close()
            byteArrayOutputStream.close()
            //获取字节数组
            val bytes = byteArrayOutputStream.toByteArray()
            //通过IO将字节数组写入文件
            val file = File(context.filesDir, fileName)
            FileOutputStream(file).use { fileOutputStream ->
                fileOutputStream.write(bytes)
                fileOutputStream.flush()
            }
        } catch (e: Exception) {
        }
    }


}
