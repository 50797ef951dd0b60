package com.taldavia.myapplication9998.kotlin.Utils

import android.content.Context

import java.io.BufferedReader
import java.io.InputStreamReader

object FileUtil{
    fun getAssetsFileText(context: Context,fileName:String):String{
        val stringBuilder=StringBuilder()
        val assets= context.assets
        // assets.open throws IOException if fileName does not exist in assets.
        val reader = BufferedReader(InputStreamReader(assets.open(fileName)))
        // Only the first line of the asset is read
        val strBuilder = reader.use {
            // On an empty asset, readLine returns null and "null" is appended.
            stringBuilder.append(it.readLine())
        }
        reader.close()
        return strBuilder.toString()
    }
}
