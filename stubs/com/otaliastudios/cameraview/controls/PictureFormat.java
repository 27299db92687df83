package com.otaliastudios.cameraview.controls;

/**
 * Stand-in for the camera library's picture file formats.
 */
public enum PictureFormat { JPEG, DNG }
