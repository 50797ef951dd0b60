package com.taldavia.myapplication9998.bean;

public class Image {
}
