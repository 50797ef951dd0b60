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
        // The whole asset is read
        val strBuilder = reader.use {
            // On an empty asset, readText returns an empty string.
            stringBuilder.append(it.readText())
        }
        reader.close()
        return strBuilder.toString()
    }
}
