package com.calvomex.blinq.fragments
